package app.network

import retrofit2.HttpException

/*
 * The HTTP status of a failed call, in the forms the request functions read it.
 */

val HttpException.code: Int get() = code()

fun HttpException.a(): Int = code()

fun HttpException.getErrorCode(): Int = code()
