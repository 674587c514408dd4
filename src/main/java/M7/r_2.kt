package M7

/** A reply with an HTTP error status: Retrofit's failure. */
typealias r_2 = retrofit2.HttpException
