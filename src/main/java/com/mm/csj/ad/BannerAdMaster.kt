/*
 * Loads a banner ad through CsjCore into a container the caller supplies: showBannerAd stores the
 * activity and container, then registers this object for the load, render and dislike callbacks.
 * The loaded ad is rendered, its rendered view replaces the container's contents, and a dislike
 * choice empties the container. showBannerAd must run before any callback, since both stored
 * fields are lateinit.
 */
package com.mm.csj.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.mm.csj.CsjCore

class BannerAdMaster : TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener,
    TTAdDislike.DislikeInteractionCallback {

    private lateinit var mActivity: Activity
    private lateinit var mViewGroup: ViewGroup
    private var mTTBannerAd: TTNativeExpressAd? = null

    fun destroy() {
        mTTBannerAd?.destroy()
    }

    override fun onError(code: Int, msg: String?) {}

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        "Banner广告请求成功 广告数: ${ads?.size}"
        // Only the first returned ad is kept; a null list leaves no ad, so nothing renders. An
        // earlier banner is destroyed before it is replaced.
        mTTBannerAd?.destroy()
        mTTBannerAd = ads?.get(0)
        mTTBannerAd?.setExpressInteractionListener(this)
        mTTBannerAd?.render()
        mTTBannerAd?.setDislikeCallback(mActivity, this)
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {}

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        // Clearing first keeps at most one banner view in the container, so a later render
        // replaces the earlier one instead of stacking.
        mViewGroup.removeAllViews()
        mViewGroup.addView(view)
    }

    override fun onAdClicked(view: View?, type: Int) {}

    override fun onAdShow(view: View?, type: Int) {
    }

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        // Only the view is removed; the ad object stays held until destroy() or the next load.
        mViewGroup.removeAllViews()
    }

    override fun onCancel() {}

    override fun onShow() {}

    fun showBannerAd(activity: Activity, codeId: String, width: Float, height: Float, viewGroup: ViewGroup) {
        mActivity = activity
        mViewGroup = viewGroup
        CsjCore.getInstance()
            .showBannerAd(activity, codeId, width, height, this)
    }
}
