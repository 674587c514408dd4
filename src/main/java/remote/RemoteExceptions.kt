package remote

/** A reply that is not JSON at all: Gson's malformed-JSON failure. */
typealias ServerException = com.google.gson.stream.MalformedJsonException

/** A reply with an HTTP error status: Retrofit's failure. */
typealias ApiException = retrofit2.HttpException

/** A reply with an HTTP error status: Retrofit's failure. */
typealias ResponseCodeException = retrofit2.HttpException
