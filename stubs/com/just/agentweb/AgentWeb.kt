/*
 * Stand-in for the AgentWeb library (not served): a WebView holder with the members
 * BrowserActivity drives (its obfuscated parts are in b/m/a). The builder says where the web view
 * goes and with which clients; ready() puts it there with a progress indicator above it.
 */
package com.just.agentweb

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import b.m.a.a_2
import b.m.a.c0
import b.m.a.d0
import b.m.a.r0
import b.m.a.v0
import b.m.a.w0

class AgentWeb(private val builder: b_2, unused: Any?) : AgentWebFields() {

    enum class SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    /**
     * b: the parent view, d: its layout params, c: show the progress indicator, e and f: the
     * clients, g: the JS interface check, i: JS enabled, j: 1 for a screen that gives its parent.
     */
    class b_2(val activity: Activity) {
        var b: ViewGroup? = null
        var c = false
        var d: ViewGroup.LayoutParams? = null
        var e: WebViewClient? = null
        var f: WebChromeClient? = null
        var g = SecurityType.DEFAULT_CHECK
        var i = false
        var j = 1
    }

    /** The ready step: a() puts the web view into its parent once; b_4 says it has. */
    class c_2(val a: AgentWeb) {
        var b_4 = false

        fun a() = apply {
            if (!b_4) {
                a.ready()
                b_4 = true
            }
        }
    }

    /** The progress indicator: a is its bar (null without one). */
    class IndicatorController(val a: Indicator?)

    class Indicator(activity: Activity) : ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal) {
        fun show() {
            visibility = View.VISIBLE
        }
    }

    private val webView = WebView(builder.activity)
    private val frame = LinearLayout(builder.activity).apply { orientation = LinearLayout.VERTICAL }

    val c = c0(webView, frame)
    val d_3 = a_2(webView.settings)
    val f: IndicatorController? = if (builder.c) IndicatorController(Indicator(builder.activity)) else null
    val q = v0(webView)
    val r = d0(webView)
    val s: Any = w0()
    val x = r0(builder.g, c)

    private fun ready() {
        f?.a?.let { indicator ->
            indicator.visibility = View.GONE
            frame.addView(indicator, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6))
        }
        frame.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView.settings.javaScriptEnabled = builder.i
        builder.e?.let { webView.webViewClient = it }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                f?.a?.apply {
                    progress = newProgress
                    if (newProgress >= 100) visibility = View.GONE
                }
                builder.f?.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                builder.f?.onReceivedTitle(view, title)
            }
        }
        builder.b?.addView(frame, builder.d ?: FrameLayout.LayoutParams(-1, -1))
    }
}

class JsInterfaceObjectException(message: String) : IllegalArgumentException(message)
