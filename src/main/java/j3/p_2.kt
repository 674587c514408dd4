package j3

/** A reply that is not the JSON expected: Gson's parse failure. */
typealias p_2 = com.google.gson.JsonParseException
