package serialization

/** A reply that is not JSON at all: Gson's malformed-JSON failure. */
typealias ServerException = com.google.gson.stream.MalformedJsonException
