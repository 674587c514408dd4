package httperror

/** A reply with an HTTP error status: Retrofit's failure. */
typealias ResponseCodeException = retrofit2.HttpException
