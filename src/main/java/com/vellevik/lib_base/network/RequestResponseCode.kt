package com.vellevik.lib_base.network

/**
 * The messages of the failed responses the network layer builds for each kind of failure.
 */
object RequestResponseCode {
    const val ERROR_PARSE_MSG = "The server's reply could not be read"
    const val ERROR_CONNECT_MSG = "Could not connect to the server"
    const val ERROR_IO_MSG = "A network error occurred"
    const val ERROR_SSL_MSG = "The secure connection failed"
    const val ERROR_SOCKET_MSG = "The connection to the server was broken"
    const val ERROR_SOCKET_TIMEOUT_MSG = "The server did not answer in time"
    const val ERROR_UNKNOWN_HOST_MSG = "The server's address could not be found"
}
