/*
 * Stand-in for AgentWeb's obfuscated parts (not served), as BrowserActivity uses them.
 */
package b.m.a

import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb

/** Base of the screen's chrome client. */
open class x0 : WebChromeClient()

/** Base of the screen's web view client. */
open class i1 : WebViewClient()

/** The web settings holder: a. */
class a_2(val a: WebSettings)

/** The web creator: l the web view, n the layout that holds it. */
class c0(val l: WebView, val n: LinearLayout)

/** The web lifecycle: a the web view to pause, resume and destroy. */
class d0(val a: WebView)

/** Whether an event was taken before the web view sees it. */
interface f0 {
    fun event(): Boolean
}

/** The security controller; it takes no event. */
class w0 : f0 {
    override fun event() = false
}

/** The back key handler: a the web view, b the event interceptor. */
class e0(val a: WebView, val b: f0?)

/** Headers by origin (scheme://authority). */
class HttpHeaders {
    val a: MutableMap<String, Map<String, String>> = HashMap()
}

/** The URL loader: b_4 the headers, a(url, headers) loads url with them. */
class v0(private val webView: WebView) {
    val b_4 = HttpHeaders()

    fun a(url: String, headers: Map<String, String>?) {
        webView.loadUrl(url, headers ?: emptyMap())
    }
}

/**
 * The JS interface holder: a the check applied, b_4 the web creator; a(obj) tells whether obj
 * offers a @JavascriptInterface method, b(name, obj) adds it to the page as window.name.
 */
class r0(val a: AgentWeb.SecurityType, val b_4: c0) {

    fun a(obj: Any): Boolean = obj.javaClass.methods.any { it.isAnnotationPresent(JavascriptInterface::class.java) }

    fun b(name: String, obj: Any) {
        b_4.l.addJavascriptInterface(obj, name)
    }
}
