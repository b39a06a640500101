/*
 * Makes Retrofit service implementations, each against the base URL its interface declares.
 */
package com.telnovel.mvvm.http

import com.telnovel.mvvm.annotation.BaseUrl

object RetrofitFactory {

    /**
     * The application's config, set before the first service is made.
     */
    lateinit var retrofitConfig: RetrofitConfig

    /**
     * A Retrofit implementation of service at the URL of its @BaseUrl.
     */
    fun <T> create(service: Class<T>): T {
        // A service interface without @BaseUrl makes !! throw; an unset retrofitConfig throws on
        // the next line.
        val baseUrl = service.getAnnotation(BaseUrl::class.java)!!.value
        return retrofitConfig.initRetrofit(baseUrl).create(service)
    }
}
