/*
 * Stand-in for the ad SDK (an ad service, not rebuilt): the types the app's ad code uses, with
 * only the members it calls. StandInAds.kt plays every ad locally.
 */
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

interface TTAdNative {

    fun loadSplashAd(adSlot: AdSlot, listener: CSJSplashAdListener, timeout: Int)

    fun loadBannerExpressAd(adSlot: AdSlot, listener: NativeExpressAdListener)

    fun loadRewardVideoAd(adSlot: AdSlot, listener: RewardVideoAdListener)

    fun loadFullScreenVideoAd(adSlot: AdSlot, listener: FullScreenVideoAdListener)

    interface CSJSplashAdListener {
        fun onSplashLoadSuccess()
        fun onSplashLoadFail(error: CSJAdError?)
        fun onSplashRenderSuccess(ad: CSJSplashAd?)
        fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?)
    }

    interface NativeExpressAdListener {
        fun onError(code: Int, msg: String?)
        fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?)
    }

    interface RewardVideoAdListener {
        fun onError(code: Int, msg: String?)
        fun onRewardVideoAdLoad(ad: TTRewardVideoAd?)
        fun onRewardVideoCached()
        fun onRewardVideoCached(ad: TTRewardVideoAd?)
    }

    interface FullScreenVideoAdListener {
        fun onError(code: Int, msg: String?)
        fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?)
        fun onFullScreenVideoCached()
        fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?)
    }
}

class CSJAdError(val code: Int, val msg: String?)

interface CSJSplashAd {
    fun showSplashView(container: ViewGroup)
    fun setSplashAdListener(listener: SplashAdListener)

    interface SplashAdListener {
        fun onSplashAdShow(ad: CSJSplashAd?)
        fun onSplashAdClick(ad: CSJSplashAd?)
        fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int)
    }
}

interface TTNativeExpressAd {
    fun render()
    fun destroy()
    fun setExpressInteractionListener(listener: ExpressAdInteractionListener)
    fun setDislikeCallback(activity: Activity, callback: TTAdDislike.DislikeInteractionCallback)

    interface ExpressAdInteractionListener {
        fun onAdClicked(view: View?, type: Int)
        fun onAdShow(view: View?, type: Int)
        fun onRenderFail(view: View?, msg: String?, code: Int)
        fun onRenderSuccess(view: View?, width: Float, height: Float)
    }
}

interface TTAdDislike {
    interface DislikeInteractionCallback {
        fun onShow()
        fun onSelected(position: Int, value: String?, enforce: Boolean)
        fun onCancel()
    }
}

interface TTRewardVideoAd {
    fun setRewardAdInteractionListener(listener: RewardAdInteractionListener)
    fun showRewardVideoAd(activity: Activity)

    interface RewardAdInteractionListener {
        fun onAdShow()
        fun onAdVideoBarClick()
        fun onAdClose()
        fun onVideoComplete()
        fun onVideoError()
        fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?)
        fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?)
        fun onSkippedVideo()
    }
}

interface TTFullScreenVideoAd {
    fun setFullScreenVideoAdInteractionListener(listener: FullScreenVideoAdInteractionListener)
    fun showFullScreenVideoAd(activity: Activity)

    interface FullScreenVideoAdInteractionListener {
        fun onAdShow()
        fun onAdVideoBarClick()
        fun onAdClose()
        fun onVideoComplete()
        fun onSkippedVideo()
    }
}

class AdSlot private constructor(val codeId: String, val width: Float, val height: Float) {

    class Builder {
        private var codeId = ""
        private var width = 0f
        private var height = 0f

        fun setCodeId(codeId: String) = apply { this.codeId = codeId }

        fun setExpressViewAcceptedSize(width: Float, height: Float) = apply { this.width = width; this.height = height }

        /**
         * In this stub, the image size goes into the same width and height as the express size, so
         * whichever setter runs last wins. The real AdSlot keeps the two sizes separate.
         */
        fun setImageAcceptedSize(width: Int, height: Int) = apply { this.width = width.toFloat(); this.height = height.toFloat() }

        fun build() = AdSlot(codeId, width, height)
    }
}
