/*
 * Stand-in for the ad SDK's ad manager (an ad service, not rebuilt): every ad loads at once and
 * plays locally as a plain labelled view or dialog. A banner renders into its container; a splash
 * shows for SHOW_MS, then closes; a reward or full-screen video shows for SHOW_MS, completes (a
 * reward video reports its reward) and closes.
 */
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

object TTAdSdk {

    const val SHOW_MS = 1500L

    fun getAdManager() = TTAdManager()
}

class TTAdManager {

    fun createAdNative(context: Context): TTAdNative = StandInAdNative(context)
}

private val main = Handler(Looper.getMainLooper())

private fun adLabel(context: Context, text: String) = TextView(context).apply {
    this.text = text
    gravity = Gravity.CENTER
    setTextColor(Color.WHITE)
    setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5))
}

private class StandInAdNative(private val context: Context) : TTAdNative {

    /**
     * The timeout is ignored here and loading never fails, whereas the real SDK gives up after
     * timeout milliseconds and reports onSplashLoadFail.
     */
    override fun loadSplashAd(adSlot: AdSlot, listener: TTAdNative.CSJSplashAdListener, timeout: Int) {
        main.post {
            listener.onSplashLoadSuccess()
            listener.onSplashRenderSuccess(SplashAd(adSlot))
        }
    }

    override fun loadBannerExpressAd(adSlot: AdSlot, listener: TTAdNative.NativeExpressAdListener) {
        main.post { listener.onNativeExpressAdLoad(mutableListOf(BannerAd(context, adSlot))) }
    }

    override fun loadRewardVideoAd(adSlot: AdSlot, listener: TTAdNative.RewardVideoAdListener) {
        main.post {
            val ad = VideoAd(adSlot, true)
            listener.onRewardVideoAdLoad(ad)
            listener.onRewardVideoCached()
            listener.onRewardVideoCached(ad)
        }
    }

    override fun loadFullScreenVideoAd(adSlot: AdSlot, listener: TTAdNative.FullScreenVideoAdListener) {
        main.post {
            val ad = VideoAd(adSlot, false)
            listener.onFullScreenVideoAdLoad(ad)
            listener.onFullScreenVideoCached()
            listener.onFullScreenVideoCached(ad)
        }
    }
}

private class SplashAd(private val adSlot: AdSlot) : CSJSplashAd {
    private var listener: CSJSplashAd.SplashAdListener? = null

    override fun showSplashView(container: ViewGroup) {
        val view = adLabel(container.context, "开屏广告 ${adSlot.codeId}")
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        main.post { listener?.onSplashAdShow(this) }
        main.postDelayed({
            container.removeView(view)
            listener?.onSplashAdClose(this, 1)
        }, TTAdSdk.SHOW_MS)
    }

    override fun setSplashAdListener(listener: CSJSplashAd.SplashAdListener) {
        this.listener = listener
    }
}

private class BannerAd(private val context: Context, private val adSlot: AdSlot) : TTNativeExpressAd {
    private var listener: TTNativeExpressAd.ExpressAdInteractionListener? = null

    override fun render() {
        val density = context.resources.displayMetrics.density
        val view = adLabel(context, "横幅广告 ${adSlot.codeId}")
        view.layoutParams = ViewGroup.LayoutParams((adSlot.width * density).toInt(), (adSlot.height * density).toInt())
        main.post {
            listener?.onRenderSuccess(view, adSlot.width, adSlot.height)
            listener?.onAdShow(view, 1)
        }
    }

    /**
     * destroy does nothing, and setDislikeCallback below drops its callback, so no dislike event
     * ever reaches the app. The real SDK releases the ad and reports the user's dislike choice
     * through that callback.
     */
    override fun destroy() {}

    override fun setExpressInteractionListener(listener: TTNativeExpressAd.ExpressAdInteractionListener) {
        this.listener = listener
    }

    override fun setDislikeCallback(activity: Activity, callback: TTAdDislike.DislikeInteractionCallback) {}
}

private class VideoAd(private val adSlot: AdSlot, private val reward: Boolean) : TTRewardVideoAd, TTFullScreenVideoAd {
    private var rewardListener: TTRewardVideoAd.RewardAdInteractionListener? = null
    private var fullScreenListener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener? = null

    override fun setRewardAdInteractionListener(listener: TTRewardVideoAd.RewardAdInteractionListener) {
        rewardListener = listener
    }

    override fun setFullScreenVideoAdInteractionListener(listener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) {
        fullScreenListener = listener
    }

    override fun showRewardVideoAd(activity: Activity) = play(activity)

    override fun showFullScreenVideoAd(activity: Activity) = play(activity)

    private fun play(activity: Activity) {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(adLabel(activity, (if (reward) "激励视频广告 " else "全屏视频广告 ") + adSlot.codeId))
        dialog.setCancelable(false)
        dialog.show()
        rewardListener?.onAdShow()
        fullScreenListener?.onAdShow()
        main.postDelayed({
            rewardListener?.apply {
                onVideoComplete()
                // The reward is always verified, with a fixed amount and name, whereas the real
                // SDK can report a reward as unverified or failed.
                onRewardVerify(true, 1, "reward", 0, null)
                onRewardArrived(true, 0, null)
            }
            fullScreenListener?.onVideoComplete()
            dialog.dismiss()
            rewardListener?.onAdClose()
            fullScreenListener?.onAdClose()
        }, TTAdSdk.SHOW_MS)
    }
}

