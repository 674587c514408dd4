package http

/** A reply with an HTTP error status: Retrofit's failure. */
typealias ApiException = retrofit2.HttpException

/** A reply with an HTTP error status: Retrofit's failure. */
typealias HttpStatusException = retrofit2.HttpException
