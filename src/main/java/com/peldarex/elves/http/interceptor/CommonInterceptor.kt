/*
 * Rewrites each outgoing request so that it carries device and app headers, unless its path is on
 * a fixed exclusion list. It rebuilds the full address from the request's scheme, host, port, path
 * and encoded query. It then either forwards the original request unchanged or forwards a copy
 * with the headers added. Both branches hand the request on through the four-argument proceed of
 * OkHttp 3's internal chain.
 */
package com.peldarex.elves.http.interceptor

import com.peldarex.elves.App
import com.blankj.utilcode.util.AppUtils
import lib.android.util.common.AppPrefs
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.http.RealInterceptorChain
import java.net.MalformedURLException
import java.net.URL

/**
 * Adds token, channel, versionCode and time headers to every request whose path is not listed in
 * excludeApi.
 */
class CommonInterceptor : Interceptor {

    /** 不需要添加header的api列表，其他接口默认都添加header */
    private val excludeApi = arrayOf(
        "/device/checkInit",
        "/device/init",
        "/hero/herolist.json",
        "/hero/select.php",
        "/pic/getHero.php"
    )

    /**
     * The cast to RealInterceptorChain throws ClassCastException for any other chain type. The
     * cast is needed because only that type exposes the stream allocation, stream and connection
     * that the four-argument proceed requires.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()

        val scheme = if (request.isHttps) "https://" else "http://"
        val httpUrl = request.url()
        val host: String = httpUrl.host()
        // A port other than the scheme's default is kept in the rebuilt address.
        val port = if (httpUrl.port() == HttpUrl.defaultPort(httpUrl.scheme())) "" else ":" + httpUrl.port()
        // A malformed address is rethrown as an unchecked RuntimeException, which fails the call
        // instead of passing it on.
        val url: URL = try {
            URL(httpUrl.toString())
        } catch (e: MalformedURLException) {
            throw RuntimeException(e)
        }
        val path: String = url.path


        // The query stays encoded, so an encoded '&', '=', '#' or space stays inside its value.
        val query = httpUrl.encodedQuery()
        //当前请求的完整url
        val url_str: String = if (query == null) {
            scheme + host + port + path
        } else {
            scheme + host + port + path + "?" + query
        }


        // The match is an exact string comparison on the path. "/device/init" is excluded, but
        // "/device/init/" or "/Device/init" would still get headers.
        if (excludeApi.contains(path)) {
            return realChain.proceed(
                request, realChain.streamAllocation(),
                realChain.httpStream(), realChain.connection() as RealConnection?
            )
        }

        val builder = request.newBuilder()
        builder.url(url_str)

        // The token is read from shared preferences on every request, so a token saved later
        // applies to the next call without rebuilding the client.
        builder.header("token", AppPrefs.getInstance().sp.getString("SP_DEVICE_TOKEN", ""))
        builder.header("channel", App.CHANNEL)
        builder.header("versionCode", AppUtils.getAppVersionCode().toString())
        // "time" holds epoch milliseconds taken when this request passes through, so it differs on
        // each call and on each retry.
        builder.header("time", System.currentTimeMillis().toString())
        val newRequest = builder.build()
        return realChain.proceed(
            newRequest, realChain.streamAllocation(),
            realChain.httpStream(), realChain.connection() as RealConnection?
        )
    }

}
