package dataparse

/** A reply that is not the JSON expected: Gson's parse failure. */
typealias ApiException = com.google.gson.JsonParseException
