package com.vellevik.lib_base.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.GsonUtils

/**
 * Builds the app's Retrofit services: OkHttp underneath, Gson for the bodies.
 */
object NetWorkHttpManager {

    /**
     * The server every service talks to: this machine unless set to the app's server. It is read
     * on every request, so services built earlier follow a later change.
     */
    @Volatile
    var baseUrl: String = "http://127.0.0.1:8080/"

    fun <T> create(serviceClass: Class<T>): T {
        val builtFor = baseUrl
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val url = chain.request().url.toString()
                val now = baseUrl
                if (now == builtFor || !url.startsWith(builtFor)) chain.proceed(chain.request())
                else chain.proceed(chain.request().newBuilder().url(now + url.removePrefix(builtFor)).build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(builtFor)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
            .build()
            .create(serviceClass)
    }
}
