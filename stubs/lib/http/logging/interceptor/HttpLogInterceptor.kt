/*
 * Stand-in for the helper library's HTTP log interceptor (not served): OkHttp's logging
 * interceptor, logging whole exchanges when enabled and nothing otherwise.
 */
package lib.http.logging.interceptor

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogInterceptor(enabled: Boolean) : Interceptor by HttpLoggingInterceptor()
    .setLevel(if (enabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
