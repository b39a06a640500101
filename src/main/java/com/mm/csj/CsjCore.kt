/*
 * A single shared loader for the ad SDK's splash, banner, reward video and full-screen video ads.
 * Each call builds an AdSlot for the given code, gets a new TTAdNative for the context, and passes
 * the result to the caller's listener. Showing the loaded ad is the listener's job.
 */
package com.mm.csj

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Loads the app's ads through the ad SDK; each load reports to the given ad master.
 */
class CsjCore private constructor() {

    companion object {
        /**
         * How long the splash load waits, in milliseconds, before it reports a timeout to the
         * listener.
         */
        private const val SPLASH_TIMEOUT_MS = 3500

        /**
         * Made on the first getInstance; the private constructor makes this the only instance.
         */
        private val csjCore by lazy { CsjCore() }

        fun getInstance() = csjCore
    }

    private fun adNative(context: Context): TTAdNative = TTAdSdk.getAdManager().createAdNative(context)

    /**
     * @param halfSize true for a splash ad that fills half the screen, false for the whole screen
     */
    fun showSplashAd(context: Context, codeId: String, halfSize: Boolean, listener: TTAdNative.CSJSplashAdListener) {
        val metrics = context.resources.displayMetrics
        // On a 1080×2400 screen, halfSize requests a 1080×1200 image; otherwise it requests
        // 1080×2400.
        val height = if (halfSize) metrics.heightPixels / 2 else metrics.heightPixels
        val adSlot = AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(metrics.widthPixels, height).build()
        adNative(context).loadSplashAd(adSlot, listener, SPLASH_TIMEOUT_MS)
    }

    /**
     * width and height in dp.
     */
    fun showBannerAd(activity: Activity, codeId: String, width: Float, height: Float, listener: TTAdNative.NativeExpressAdListener) {
        // Express banners take their size in dp, unlike the splash, which uses the screen's pixel
        // size.
        val adSlot = AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(width, height).build()
        adNative(activity).loadBannerExpressAd(adSlot, listener)
    }

    fun showRewardVideo(activity: Activity, codeId: String, listener: TTAdNative.RewardVideoAdListener) {
        adNative(activity).loadRewardVideoAd(AdSlot.Builder().setCodeId(codeId).build(), listener)
    }

    fun showFullScreenAd(activity: Activity, codeId: String, listener: TTAdNative.FullScreenVideoAdListener) {
        adNative(activity).loadFullScreenVideoAd(AdSlot.Builder().setCodeId(codeId).build(), listener)
    }
}
