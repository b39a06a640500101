/*
 * Stand-in for the AgentWeb library (not served): a WebView holder with the members
 * BrowserActivity drives (its inner parts are in WebParts.kt). The builder says where the web view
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

class AgentWeb(private val builder: AgentBuilder, unused: Any?) : AgentWebFields() {

    enum class SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    /**
     * The parent view and its layout params, whether to show the progress indicator, the clients,
     * the JS interface check, whether JS is on, and the tag: 1 for a screen that gives its parent.
     */
    class AgentBuilder(val activity: Activity) {
        var mViewGroup: ViewGroup? = null
        var enableIndicator = false
        var mLayoutParams: ViewGroup.LayoutParams? = null
        var mWebViewClient: WebViewClient? = null
        var mWebChromeClient: WebChromeClient? = null
        var mSecurityType = SecurityType.DEFAULT_CHECK
        var isJavaScriptEnabled = false
        var tag = 1
    }

    /** The ready step: ready() puts the web view into its parent once; isReady says it has. */
    class PreAgentWeb(val mAgentWeb: AgentWeb) {
        var isReady = false

        fun ready() = apply {
            if (!isReady) {
                mAgentWeb.ready()
                isReady = true
            }
        }
    }

    /** The progress indicator: its bar (null without one). */
    class IndicatorController(val mBaseIndicatorSpec: Indicator?)

    class Indicator(activity: Activity) : ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal) {
        fun show() {
            visibility = View.VISIBLE
        }
    }

    private val webView = WebView(builder.activity)
    private val frame = LinearLayout(builder.activity).apply { orientation = LinearLayout.VERTICAL }

    val mWebCreator = DefaultWebCreator(webView, frame)
    val mAgentWebSettings = AbsAgentWebSettings(webView.settings)
    val mIndicatorController: IndicatorController? = if (builder.enableIndicator) IndicatorController(Indicator(builder.activity)) else null
    val mIUrlLoader = UrlLoaderImpl(webView)
    val mWebLifeCycle = DefaultWebLifeCycleImpl(webView)
    val mIVideo: Any = VideoImpl()
    val mJsInterfaceHolder = JsInterfaceHolderImpl(builder.mSecurityType, mWebCreator)

    private fun ready() {
        mIndicatorController?.mBaseIndicatorSpec?.let { indicator ->
            indicator.visibility = View.GONE
            frame.addView(indicator, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6))
        }
        frame.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView.settings.javaScriptEnabled = builder.isJavaScriptEnabled
        builder.mWebViewClient?.let { webView.webViewClient = it }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mIndicatorController?.mBaseIndicatorSpec?.apply {
                    progress = newProgress
                    if (newProgress >= 100) visibility = View.GONE
                }
                builder.mWebChromeClient?.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                builder.mWebChromeClient?.onReceivedTitle(view, title)
            }
        }
        builder.mViewGroup?.addView(frame, builder.mLayoutParams ?: FrameLayout.LayoutParams(-1, -1))
    }
}

class JsInterfaceObjectException(message: String) : IllegalArgumentException(message)
