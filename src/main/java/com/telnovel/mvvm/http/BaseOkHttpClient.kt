/*
 * Builds an OkHttpClient with 20, 30 and 5 second connect, read and write timeouts.
 */
package com.telnovel.mvvm.http

import com.telnovel.mvvm.http.intercept.LoggingInterceptor
import com.telnovel.mvvm.http.intercept.UrlInterceptor

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

object BaseOkHttpClient {

    fun create(vararg interceptor: Interceptor): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            // OkHttp runs interceptors in the order added, so caller ones act on each request
            // before logging and UrlInterceptor.
            for (it in interceptor) {
                addInterceptor(it)
            }
            addInterceptor(LoggingInterceptor.init())
            addInterceptor(UrlInterceptor())
            connectTimeout(20L,TimeUnit.SECONDS)
            readTimeout(30L,TimeUnit.SECONDS)
            writeTimeout(5L,TimeUnit.SECONDS)
        }

        return builder.build()
    }

}
