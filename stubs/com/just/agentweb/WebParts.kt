/*
 * Stand-in for AgentWeb's inner parts (not served), as BrowserActivity uses them.
 */
package com.just.agentweb

import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

/** Base of the screen's chrome client. */
open class WebChromeClient : android.webkit.WebChromeClient()

/** Base of the screen's web view client. */
open class WebViewClient : android.webkit.WebViewClient()

/** The web settings holder. */
class AbsAgentWebSettings(val mWebSettings: WebSettings)

/** The web creator: the web view and the layout that holds it. */
class DefaultWebCreator(val mWebView: WebView, val mWebParentLayout: LinearLayout)

/** The web lifecycle: the web view to pause, resume and destroy. */
class DefaultWebLifeCycleImpl(val mWebView: WebView)

/** Whether an event was taken before the web view sees it. */
interface EventInterceptor {
    fun event(): Boolean
}

/** The video player; it takes no event. */
class VideoImpl : EventInterceptor {
    override fun event() = false
}

/** The back key handler: the web view and the event interceptor. */
class EventHandlerImpl(val mWebView: WebView, val mEventInterceptor: EventInterceptor?)

/** Headers by origin (scheme://authority). */
class HttpHeaders {
    val mHeaders: MutableMap<String, Map<String, String>> = HashMap()
}

/** The URL loader: its headers, and loadUrl(url, headers) loads url with them. */
class UrlLoaderImpl(private val webView: WebView) {
    val mHttpHeaders = HttpHeaders()

    fun loadUrl(url: String, headers: Map<String, String>?) {
        webView.loadUrl(url, headers ?: emptyMap())
    }
}

/**
 * The JS interface holder: the check applied and the web creator; checkObject(obj) tells whether
 * obj offers a @JavascriptInterface method, addJavaObjectDirect(name, obj) adds it to the page as
 * window.name.
 */
class JsInterfaceHolderImpl(val mSecurityType: AgentWeb.SecurityType, val mWebCreator: DefaultWebCreator) {

    fun checkObject(obj: Any): Boolean = obj.javaClass.methods.any { it.isAnnotationPresent(JavascriptInterface::class.java) }

    fun addJavaObjectDirect(name: String, obj: Any) {
        mWebCreator.mWebView.addJavascriptInterface(obj, name)
    }
}
