/*
 * An OkHttp interceptor that can send requests to a different server, chosen by a system property
 * read at runtime.
 */
package com.telnovel.mvvm.http.intercept

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends requests for one base URL to another, as the system property `mvvm.url.map` says:
 * comma-separated `from=to` pairs, e.g. `https://www.sapi.run=http://127.0.0.1:8081`. A request
 * whose scheme and host match a `from` goes to that `to`'s scheme, host and port. Without the
 * setting every request goes where it was addressed.
 */
class UrlInterceptor : Interceptor {

    companion object {
        const val SETTING = "mvvm.url.map"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url()
        // The property is read on every request, so a change takes effect at once. An empty value
        // gives one empty entry, which parse rejects.
        for (pair in System.getProperty(SETTING, "").split(',')) {
            // A pair with no '=' gives the same text on both sides; a side that fails to parse
            // makes the pair be skipped.
            val from = HttpUrl.parse(pair.substringBefore('=').trim()) ?: continue
            val to = HttpUrl.parse(pair.substringAfter('=').trim()) ?: continue
            // The port and path of from are ignored, and the first matching pair wins.
            if (from.scheme() == url.scheme() && from.host() == url.host()) {
                val newUrl = url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()
                return chain.proceed(request.newBuilder().url(newUrl).build())
            }
        }
        return chain.proceed(request)
    }
}
