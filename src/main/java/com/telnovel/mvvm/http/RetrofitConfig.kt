/*
 * Contract for supplying the HTTP client and the Retrofit built on it.
 */
package com.telnovel.mvvm.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit

interface RetrofitConfig {

    fun initOkHttpClient(): OkHttpClient

    fun initRetrofit(baseUrl: String): Retrofit

}
