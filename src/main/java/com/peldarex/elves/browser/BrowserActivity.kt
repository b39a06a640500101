/*
 * Hosts a web page in an AgentWeb view placed inside browser_ll_main, with the url and an optional
 * JavaScript object supplied by subclasses. initData runs initAgentWeb, which builds the view,
 * loads the url with per-origin headers, tags the user agent and registers the JS object. Only
 * after that is mAgentWeb set, and onResume, onPause, onKeyDown and onDestroy all read it. Page
 * titles reported by the chrome client replace the empty top bar title set in initView. The back
 * key walks the page history before falling back to the activity default.
 */
package com.peldarex.elves.browser

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.collection.ArrayMap

import com.peldarex.elves.R
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebCreator
import com.just.agentweb.DefaultWebLifeCycleImpl
import com.just.agentweb.EventHandlerImpl
import com.just.agentweb.EventInterceptor
import com.just.agentweb.JsInterfaceHolderImpl
import com.just.agentweb.JsInterfaceObjectException
import com.just.agentweb.UrlLoaderImpl
import com.just.agentweb.VideoImpl
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.mm.common.base.BaseActivity
import com.mm.common.log.HpLog
import com.mm.common.utils.TopBarUtils

import java.util.Objects

abstract class BrowserActivity : BaseActivity() {
    /**
     * Set once, near the end of initAgentWeb; reading it earlier throws because it is lateinit.
     */
    lateinit var mAgentWeb: AgentWeb
    private val mWebChromeClient = object : WebChromeClient() {
        // Runs each time the page reports a title, so navigation inside the page keeps the top bar
        // title current.
        override fun onReceivedTitle(view: WebView?, title: String?) {
            TopBarUtils.init(this@BrowserActivity, title, true)
            super.onReceivedTitle(view, title)
        }

    }
    private val mWebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

    }

    private fun initAgentWeb() {
        val builder = AgentWeb.AgentBuilder(this)
        val layout = findViewById<LinearLayout>(R.id.browser_ll_main)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        builder.mViewGroup = layout
        builder.mLayoutParams = params
        builder.enableIndicator = true
        builder.mWebChromeClient = mWebChromeClient
        builder.mWebViewClient = mWebViewClient
        builder.mSecurityType = AgentWeb.SecurityType.STRICT_CHECK
        builder.isJavaScriptEnabled = true
        // The layout null check only runs when the builder's tag is 1.
        if (builder.tag == 1) {
            Objects.requireNonNull(layout, "ViewGroup is null,Please check your parameters .")
        }
        val preAgentWeb = AgentWeb.PreAgentWeb(AgentWeb(builder, null))
        preAgentWeb.ready()
        // ready() is called a second time only when the first call left the instance not ready.
        if (!preAgentWeb.isReady) {
            preAgentWeb.ready()
        }
        val agentWeb = preAgentWeb.mAgentWeb
        // The cast ties this code to UrlLoaderImpl; any other loader type throws
        // ClassCastException.
        val urlLoader = agentWeb.mIUrlLoader as UrlLoaderImpl
        val headers = urlLoader.mHttpHeaders
        Objects.requireNonNull(headers)

        // Headers are keyed by the url's scheme://authority origin
        var origin = ""
        if (TextUtils.isEmpty(url)) {
            origin = url
        } else {
            val uri: Uri? = try {
                Uri.parse(url)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            if (uri != null && !TextUtils.isEmpty(uri.scheme) && !TextUtils.isEmpty(uri.authority)) {
                origin = uri.scheme + "://" + uri.authority
            }
        }
        val headerMap: Map<String, String>?
        if (headers.mHeaders[origin] == null) {
            headerMap = ArrayMap()
            headers.mHeaders[origin] = headerMap
        } else {
            headerMap = headers.mHeaders[origin]
        }
        urlLoader.loadUrl(url, headerMap)
        // The progress indicator is shown only when there is a url to load.
        if (!TextUtils.isEmpty(url)) {
            val indicatorController = agentWeb.mIndicatorController
            if (indicatorController != null) {
                val indicator = indicatorController.mBaseIndicatorSpec
                indicator?.show()
            }
        }

        mAgentWeb = agentWeb
        HpLog.i("加载网页: $url")
        val webSetting = (mAgentWeb.mAgentWebSettings as AbsAgentWebSettings).mWebSettings
        // Appends " Elves/android" to the default user agent, so every later request from this
        // WebView carries that suffix.
        webSetting.setUserAgentString(webSetting.getUserAgentString() + " Elves/android")

        val jsObject = getJsObject()
        if (jsObject != null) {
            val jsInterfaceHolder = mAgentWeb.mJsInterfaceHolder as JsInterfaceHolderImpl
            if (jsInterfaceHolder.mSecurityType == AgentWeb.SecurityType.STRICT_CHECK) {
                (jsInterfaceHolder.mWebCreator as DefaultWebCreator).mWebParentLayout
            }
            // A JS object that checkObject rejects throws JsInterfaceObjectException out of
            // initData instead of being skipped.
            if (!jsInterfaceHolder.checkObject(jsObject)) {
                throw JsInterfaceObjectException("this object has not offer method javascript to call , please check addJavascriptInterface annotation was be added")
            }
            // Registered under JS_ANDROID only after the page load has already been started.
            jsInterfaceHolder.addJavaObjectDirect(JS_ANDROID, jsObject)
        }
    }

    /**
     * Read several times in initAgentWeb; an overriding getter is evaluated again on every read.
     */
    abstract val url: String

    /**
     * Returning null skips the JavaScript bridge entirely. It is called after mAgentWeb is
     * assigned, so an implementation may use it.
     */
    abstract fun getJsObject(): Any?

    override fun getLayoutId(): Int {
        return R.layout.browser_activity
    }

    override fun initData() {
        super.initData()
        initAgentWeb()
    }

    /**
     * Starts with an empty title until the chrome client reports the page title.
     */
    override fun initView() {
        super.initView()
        TopBarUtils.init(this, "", true)
    }

    override fun onResume() {
        // The WebView and its JavaScript timers resume before super.onResume. WebView timers are
        // process-wide, so this also affects other WebViews.
        val lifeCycle = mAgentWeb.mWebLifeCycle as DefaultWebLifeCycleImpl
        val webView = lifeCycle.mWebView
        if (webView != null) {
            webView.onResume()
            lifeCycle.mWebView.resumeTimers()
        }
        super.onResume()
    }

    override fun onPause() {
        // Mirrors onResume: pauseTimers stops timers for every WebView in the process while this
        // screen is in the background.
        val lifeCycle = mAgentWeb.mWebLifeCycle as DefaultWebLifeCycleImpl
        val webView = lifeCycle.mWebView
        if (webView != null) {
            webView.onPause()
            lifeCycle.mWebView.pauseTimers()
        }
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Timers are resumed first so the process-wide pause from onPause does not outlive this
        // screen.
        val lifeCycle = mAgentWeb.mWebLifeCycle as DefaultWebLifeCycleImpl
        val timerWebView = lifeCycle.mWebView
        if (timerWebView != null) {
            timerWebView.resumeTimers()
        }
        val webView = lifeCycle.mWebView
        // Teardown runs only on the main thread. It loads a blank page, stops loading, drops
        // queued handler messages, detaches the view from its parent and clears its clients before
        // destroy().
        if (webView != null && Looper.myLooper() == Looper.getMainLooper()) {
            webView.loadUrl("about:blank")
            webView.stopLoading()
            if (webView.handler != null) {
                webView.handler.removeCallbacksAndMessages(null)
            }
            webView.removeAllViews()
            val parent = webView.parent as ViewGroup?
            parent?.removeView(webView)
            webView.setWebChromeClient(null)
            webView.setWebViewClient(null)
            webView.tag = null
            webView.clearHistory()
            webView.destroy()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The event handler is built lazily on the first key press. When no interceptor exists, a
        // VideoImpl video handler becomes the interceptor and is stored back on mAgentWeb.
        val agentWeb = mAgentWeb
        if (agentWeb.mIEventHandler == null) {
            val webView = (agentWeb.mWebCreator as DefaultWebCreator).mWebView
            var eventInterceptor = agentWeb.mEventInterceptor
            if (eventInterceptor == null) {
                val video = agentWeb.mIVideo
                if (video is VideoImpl) {
                    eventInterceptor = video as EventInterceptor
                    agentWeb.mEventInterceptor = eventInterceptor
                } else {
                    eventInterceptor = null
                }
            }
            agentWeb.mIEventHandler = EventHandlerImpl(webView, eventInterceptor)
        }
        val keyHandler = agentWeb.mIEventHandler
        Objects.requireNonNull(keyHandler)
        var handled = false
        // On back, an interceptor that consumes the event wins; otherwise the page goes back if it
        // has history. Example: on the first loaded page canGoBack() is false, handled stays false
        // and super.onKeyDown gets the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val interceptor = keyHandler.mEventInterceptor
            if (interceptor == null || !interceptor.event()) {
                val webView = keyHandler.mWebView
                if (webView != null && webView.canGoBack()) {
                    keyHandler.mWebView.goBack()
                    handled = true
                }
            } else {
                handled = true
            }
        }
        return if (handled)
            true
        else
            super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * Name the JS object is registered under in initAgentWeb.
         */
        const val JS_ANDROID = "Android"
    }
}
