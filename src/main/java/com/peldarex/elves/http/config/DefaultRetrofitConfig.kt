/*
 * Supplies the app's Retrofit setup by building its OkHttp client with the shared header
 * interceptor followed by an HTTP logging interceptor.
 */
package com.peldarex.elves.http.config

import com.peldarex.elves.http.interceptor.CommonInterceptor
import com.telnovel.mvvm.http.BaseOkHttpClient
import com.telnovel.mvvm.http.BaseRetrofitConfig
import lib.http.logging.interceptor.HttpLogInterceptor
import okhttp3.OkHttpClient

class DefaultRetrofitConfig : BaseRetrofitConfig() {

    //自定义okhttp配置
    override fun initOkHttpClient(): OkHttpClient {
        // The interceptors are passed in this order, CommonInterceptor first and then the logger.
        return BaseOkHttpClient.create(CommonInterceptor(),
            HttpLogInterceptor(false)
        )
    }
}
