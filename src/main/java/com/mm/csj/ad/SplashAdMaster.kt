/*
 * Shows a splash ad loaded through CsjCore in a container the caller supplies, and tells an
 * optional OnSplashListener when the splash phase is over. showSplashAd stores the container and
 * starts the request; on render success the ad is shown there and this object registers for its
 * close. Load failure, render failure and close each call onFinish, so the caller moves on either
 * way.
 */
package com.mm.csj.ad

import android.content.Context
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.mm.csj.CsjCore

class SplashAdMaster : TTAdNative.CSJSplashAdListener, CSJSplashAd.SplashAdListener {
    private lateinit var mViewGroup: ViewGroup
    private var mOnSplashListener: OnSplashListener? = null

    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        mOnSplashListener?.onFinish()
    }

    override fun onSplashAdClick(ad: CSJSplashAd?) {}

    override fun onSplashAdShow(ad: CSJSplashAd?) {}

    override fun onSplashLoadFail(error: CSJAdError?) {
        "开屏广告请求失败: ${error?.code} ${error?.msg}"
        mOnSplashListener?.onFinish()
    }

    override fun onSplashLoadSuccess() {}

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        "开屏广告渲染失败: ${error?.code} ${error?.msg}"
        mOnSplashListener?.onFinish()
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        ad?.showSplashView(mViewGroup)
        // Close events therefore come only from ads that rendered; load and render failures finish
        // through their own callbacks.
        ad?.setSplashAdListener(this)
    }

    fun setOnSplashListener(onSplashListener: OnSplashListener) {
        mOnSplashListener = onSplashListener
    }

    fun showSplashAd(context: Context, codeId: String, viewGroup: ViewGroup) {
        mViewGroup = viewGroup
        CsjCore.getInstance().showSplashAd(context, codeId, false, this)
    }

    interface OnSplashListener {
        fun onFinish()
    }
}
