/*
 * Requests a full-screen video ad through CsjCore and plays it as soon as it loads.
 * showFullScreenAd stores the activity, then the load callback attaches this object as interaction
 * listener and shows the ad on that activity. Errors, caching and playback events are ignored.
 */
package com.mm.csj.ad

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.mm.csj.CsjCore

/**
 * 全屏广告
 */
class FullScreenAdMaster : TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private lateinit var mActivity: Activity
    private var mTTFullScreenAd: TTFullScreenVideoAd? = null

    fun destroy() {
        // Only drops the reference; nothing is called on the ad itself.
        mTTFullScreenAd = null
    }

    override fun onError(code: Int, msg: String?) {}
    override fun onFullScreenVideoCached() {}
    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        mTTFullScreenAd = ad
        mTTFullScreenAd?.setFullScreenVideoAdInteractionListener(this)
        mTTFullScreenAd?.showFullScreenVideoAd(mActivity)
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {}

    override fun onAdClose() {}
    override fun onAdShow() {}
    override fun onAdVideoBarClick() {}
    override fun onSkippedVideo() {}
    override fun onVideoComplete() {}

    fun showFullScreenAd(activity: Activity, codeId: String) {
        mActivity = activity
        CsjCore.getInstance()
            .showFullScreenAd(activity, codeId, this)
    }


}
