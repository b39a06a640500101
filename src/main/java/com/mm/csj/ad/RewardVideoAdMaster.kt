/*
 * Requests a reward video through CsjCore, plays it on load and reports the outcome to an optional
 * OnRewardListener. showRewardAd resets the per-request state, stores the activity and registers
 * this object. onRewardArrived records the verdict, and the first skip or close turns it into
 * rewardSuccess or rewardFailed. Load and playback errors go straight to rewardAdError and bypass
 * the once-only guard.
 */
package com.mm.csj.ad

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.mm.csj.CsjCore

class RewardVideoAdMaster : TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {

    private var mTTRewardAd: TTRewardVideoAd? = null
    private lateinit var mActivity: Activity
    private var mOnRewardListener: OnRewardListener? = null
    /**
     * Last verdict from onRewardArrived; it stays false until that fires, so a close with no
     * arrival counts as failure.
     */
    private var mRewardVideoValid = false
    /**
     * Set on the first skip or close, so the close that follows a skip does not report twice.
     */
    private var mRewardReported = false

    /**
     * Reports success or failure from the stored verdict, once per request: a skip is followed by
     * a close. This is failure when onRewardArrived has not fired since the last request.
     */
    private fun checkRewardVideoValid() {
        if (mRewardReported) return
        mRewardReported = true
        if (mRewardVideoValid) {
            mOnRewardListener?.rewardSuccess()
        } else {
            mOnRewardListener?.rewardFailed()
        }
    }

    fun destroy() {
        mTTRewardAd = null
    }

    override fun onAdClose() {
        checkRewardVideoValid()
    }

    override fun onAdShow() {}
    override fun onAdVideoBarClick() {}

    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
    }
    override fun onSkippedVideo() {
        checkRewardVideoValid()
    }

    override fun onVideoComplete() {}
    /**
     * Reported directly each time it fires, whether or not a reward result was already sent.
     */
    override fun onVideoError() {
        mOnRewardListener?.rewardAdError()
    }

    override fun onError(code: Int, msg: String?) {
        mOnRewardListener?.rewardAdError()
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        mTTRewardAd = ad
        mTTRewardAd?.setRewardAdInteractionListener(this)
        mTTRewardAd?.showRewardVideoAd(mActivity)
    }

    override fun onRewardVideoCached() {}
    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {}

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        mRewardVideoValid = isRewardValid
    }

    fun setOnRewardListener(onRewardListener: OnRewardListener) {
        mOnRewardListener = onRewardListener
    }

    fun showRewardAd(activity: Activity, codeId: String) {
        // Both flags are cleared for each request; without this, a verdict or report from the
        // previous ad would carry over.
        mRewardVideoValid = false
        mRewardReported = false
        mActivity = activity
        CsjCore.getInstance()
            .showRewardVideo(activity, codeId, this)
    }

    interface OnRewardListener {
        /**
         * 奖励发放成功
         */
        fun rewardSuccess()

        /**
         * 奖励发放失败
         */
        fun rewardFailed()

        /**
         * 广告加载或播放出错
         */
        fun rewardAdError()
    }
}
