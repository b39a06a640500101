/*
 * Default RetrofitConfig whose Retrofit uses BaseOkHttpClient unless a subclass overrides
 * initOkHttpClient.
 */
package com.telnovel.mvvm.http

import retrofit2.Retrofit

abstract class BaseRetrofitConfig : RetrofitConfig {
    override fun initOkHttpClient() = BaseOkHttpClient.create()

    override fun initRetrofit(baseUrl: String): Retrofit {
        return BaseRetrofit.create(baseUrl, this)
    }
}
