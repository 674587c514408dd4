package json

/** A reply that is not the JSON expected: Gson's parse failure. */
typealias DataParseException = com.google.gson.JsonParseException
