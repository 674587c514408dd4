package result

/** A reply that is not the JSON expected: Gson's parse failure. */
typealias ResultException = com.google.gson.JsonParseException
