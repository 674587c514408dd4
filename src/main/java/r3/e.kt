package r3

/** A reply that is not JSON at all: Gson's malformed-JSON failure. */
typealias e = com.google.gson.stream.MalformedJsonException
