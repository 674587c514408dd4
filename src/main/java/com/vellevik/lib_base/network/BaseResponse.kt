package com.vellevik.lib_base.network

/**
 * The server's reply to every call: whether it succeeded, its code, the data, a message and one
 * extra value. The network layer builds its failed responses the same way, with null data.
 */
class BaseResponse<out T>(
    val isSuccess: Boolean,
    val code: String?,
    val dataObj: T?,
    val msg: String?,
    val extra: Any?
)
