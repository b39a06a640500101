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

import b.m.a.a_2
import b.m.a.c0
import b.m.a.d0
import b.m.a.e0
import b.m.a.f0
import b.m.a.i1
import b.m.a.r0
import b.m.a.v0
import b.m.a.w0
import b.m.a.x0

import com.peldarex.elves.R
import com.just.agentweb.AgentWeb
import com.just.agentweb.JsInterfaceObjectException
import com.mm.common.base.BaseActivity
import com.mm.common.log.HpLog
import com.mm.common.utils.TopBarUtils

import java.util.Objects

abstract class BrowserActivity : BaseActivity() {
    lateinit var mAgentWeb: AgentWeb
    private val mWebChromeClient = object : x0() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            TopBarUtils.init(this@BrowserActivity, title, true)
            super.onReceivedTitle(view, title)
        }

    }
    private val mWebViewClient = object : i1() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

    }

    private fun initAgentWeb() {
        val url = url
        val builder = AgentWeb.b_2(this)
        val layout = findViewById<LinearLayout>(R.id.browser_ll_main)
        val params = LinearLayout.LayoutParams(-1, -1)
        builder.b = layout
        builder.d = params
        builder.c = true
        builder.f = mWebChromeClient
        builder.e = mWebViewClient
        builder.g = AgentWeb.SecurityType.STRICT_CHECK
        builder.i = true
        if (builder.j == 1) {
            Objects.requireNonNull(layout, "ViewGroup is null,Please check your parameters .")
        }
        val preAgentWeb = AgentWeb.c_2(AgentWeb(builder, null))
        preAgentWeb.a()
        if (!preAgentWeb.b_4) {
            preAgentWeb.a()
        }
        val agentWeb = preAgentWeb.a
        val urlLoader = agentWeb.q as v0
        val headers = urlLoader.b_4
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
        if (headers.a[origin] == null) {
            headerMap = ArrayMap()
            headers.a[origin] = headerMap
        } else {
            headerMap = headers.a[origin]
        }
        urlLoader.a(url, headerMap)
        if (!TextUtils.isEmpty(url)) {
            val indicatorController = agentWeb.f
            if (indicatorController != null) {
                val indicator = indicatorController.a
                indicator?.show()
            }
        }

        mAgentWeb = agentWeb
        HpLog.i("加载网页: $url")
        val webSetting = (mAgentWeb.d_3 as a_2).a
        webSetting.setUserAgentString(webSetting.getUserAgentString() + " Elves/android")

        val jsObject = getJsObject()
        if (jsObject != null) {
            val jsInterfaceHolder = mAgentWeb.x as r0
            if (jsInterfaceHolder.a == AgentWeb.SecurityType.STRICT_CHECK) {
                (jsInterfaceHolder.b_4 as c0).n
            }
            if (!jsInterfaceHolder.a(jsObject)) {
                throw JsInterfaceObjectException("this object has not offer method javascript to call , please check addJavascriptInterface annotation was be added")
            }
            jsInterfaceHolder.b(JS_ANDROID, jsObject)
        }
    }

    abstract val url: String

    abstract fun getJsObject(): Any?

    override fun getLayoutId(): Int {
        return R.layout.browser_activity
    }

    override fun initData() {
        super.initData()
        initAgentWeb()
    }

    override fun initView() {
        super.initView()
        TopBarUtils.init(this, "", true)
    }

    override fun onResume() {
        val lifeCycle = mAgentWeb.r as d0
        val webView = lifeCycle.a
        if (webView != null) {
            webView.onResume()
            lifeCycle.a.resumeTimers()
        }
        super.onResume()
    }

    override fun onPause() {
        val lifeCycle = mAgentWeb.r as d0
        val webView = lifeCycle.a
        if (webView != null) {
            webView.onPause()
            lifeCycle.a.pauseTimers()
        }
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        val lifeCycle = mAgentWeb.r as d0
        val timerWebView = lifeCycle.a
        if (timerWebView != null) {
            timerWebView.resumeTimers()
        }
        val webView = lifeCycle.a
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
        val agentWeb = mAgentWeb
        if (agentWeb.j == null) {
            val webView = (agentWeb.c as c0).l
            var eventInterceptor = agentWeb.w
            if (eventInterceptor == null) {
                val securityController = agentWeb.s
                if (securityController is w0) {
                    eventInterceptor = securityController as f0
                    agentWeb.w = eventInterceptor
                } else {
                    eventInterceptor = null
                }
            }
            agentWeb.j = e0(webView, eventInterceptor)
        }
        val keyHandler = agentWeb.j
        Objects.requireNonNull(keyHandler)
        var handled = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val interceptor = keyHandler.b
            if (interceptor == null || !interceptor.event()) {
                val webView = keyHandler.a
                if (webView != null && webView.canGoBack()) {
                    keyHandler.a.goBack()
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
        const val JS_ANDROID = "Android"
    }
}
