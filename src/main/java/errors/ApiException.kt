package errors

/** A reply with an HTTP error status: Retrofit's failure. */
typealias ApiException = retrofit2.HttpException
