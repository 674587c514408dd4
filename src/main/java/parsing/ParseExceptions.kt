package parsing

/*
 * A reply that is not the JSON expected: Gson's parse failure, under the names the callers use.
 */

typealias DataParseException = com.google.gson.JsonParseException

typealias ParseFailureException = com.google.gson.JsonParseException

typealias ResponseParseException = com.google.gson.JsonParseException

typealias ApiException = com.google.gson.JsonParseException
