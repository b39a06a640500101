package com.telnovel.mvvm.http.intercept

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

object LoggingInterceptor {

    fun init(): Interceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs headers and full bodies of every request and response.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }


}
