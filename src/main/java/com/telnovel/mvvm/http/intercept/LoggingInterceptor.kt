package com.telnovel.mvvm.http.intercept

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

object LoggingInterceptor {

    fun init(): Interceptor {
        return HttpLoggingInterceptor().apply {
            // BASIC logs only the request and response lines, never the headers and bodies that
            // carry tokens and credentials.
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }


}
