/*
 * Builds a Retrofit for one base URL that parses bodies with Gson and sends calls through the
 * OkHttpClient the config supplies.
 */
package com.telnovel.mvvm.http

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object BaseRetrofit {
    fun create(baseUrl: String, retrofitConfig: BaseRetrofitConfig): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(retrofitConfig.initOkHttpClient())
            .build()
    }
}
