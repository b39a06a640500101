/*
 * Gives activities one-call helpers for splash, reward video, full-screen and banner ads. Each
 * helper creates its ad master on first use and reuses it on later calls in the same activity.
 * onDestroy releases the banner, reward and full-screen masters after the base class teardown.
 */
package com.peldarex.elves.base

import android.view.ViewGroup
import com.mm.common.base.BaseActivity
import com.mm.csj.ad.BannerAdMaster
import com.mm.csj.ad.FullScreenAdMaster
import com.mm.csj.ad.RewardVideoAdMaster
import com.mm.csj.ad.SplashAdMaster

abstract class BaseAdActivity: BaseActivity() {
    private var mBannerAdMaster: BannerAdMaster? = null
    private var mRewardVideoAdMaster: RewardVideoAdMaster? = null
    private var mFullScreenAdMaster: FullScreenAdMaster? = null
    private var mSplashAdMaster: SplashAdMaster? = null

    override fun onDestroy() {
        super.onDestroy()
        mBannerAdMaster?.destroy()
        mRewardVideoAdMaster?.destroy()
        mFullScreenAdMaster?.destroy()
    }

    //开屏广告
    fun showSplashAd(code: String, container: ViewGroup, onSplashListener: SplashAdMaster.OnSplashListener) {
        mSplashAdMaster = mSplashAdMaster ?: SplashAdMaster()
        mSplashAdMaster?.showSplashAd(this, code, container)
        mSplashAdMaster?.setOnSplashListener(onSplashListener)
    }

    //激励广告
    fun showRewardAd(code: String, onRewardListener: RewardVideoAdMaster.OnRewardListener) {
        mRewardVideoAdMaster = mRewardVideoAdMaster ?: RewardVideoAdMaster()
        mRewardVideoAdMaster?.showRewardAd(this, code)
        mRewardVideoAdMaster?.setOnRewardListener(onRewardListener)
    }

    //全屏广告
    fun showFullScreenAd(code: String) {
        mFullScreenAdMaster = mFullScreenAdMaster ?: FullScreenAdMaster()
        mFullScreenAdMaster?.showFullScreenAd(this, code)
    }

    //横幅广告
    fun showBannerAd(container: ViewGroup, type: String, code: String) {
        mBannerAdMaster = mBannerAdMaster ?: BannerAdMaster()
        // The height is half the second number in the type name, so "TYPE_BANNER_600_300" gives
        // 150; an unknown type gives 0.
        var height = when (type) {
            "TYPE_BANNER_600_90" -> 45F
            "TYPE_BANNER_600_150" -> 75F
            "TYPE_BANNER_600_300" -> 150F
            "TYPE_BANNER_600_260" -> 130F
            "TYPE_BANNER_600_400" -> 200F
            "TYPE_BANNER_600_500" -> 250F
            else -> 0f
        }
        // The width is the current screen width in dp, so the banner is requested at full screen
        // width along with the mapped height.
        var width = resources.configuration.screenWidthDp
        mBannerAdMaster?.showBannerAd(this, code, width.toFloat(), height, container)
    }
}
