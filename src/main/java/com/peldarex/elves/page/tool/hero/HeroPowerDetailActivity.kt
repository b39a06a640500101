/*
 * Shows one hero's header and four tabbed score pages. The hero arrives as a HeroRsp JSON string
 * under INTENT_KEY_HERO. initData decodes it, fills the avatar, name and title, then builds the
 * tab titles and the pages. Each page is a HeroPowerScoreFragment for the same hero name with a
 * different platform code. TabLayoutMediator labels the tab at each position from mTitles at that
 * position.
 */
package com.peldarex.elves.page.tool.hero

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.peldarex.elves.R
import com.peldarex.elves.adapter.ViewPager2Adapter
import com.peldarex.elves.base.BaseAdActivity
import com.github.forjrking.image.loadImage
import com.google.android.material.tabs.TabLayoutMediator
import com.mm.common.utils.TopBarUtils
import com.mm.data.bean.HeroRsp
import kotlinx.android.synthetic.main.activity_hero_detail.*

class HeroPowerDetailActivity : BaseAdActivity() {
    private lateinit var mTitles: MutableList<String>
    private lateinit var mFragmentList: MutableList<Fragment>

    private lateinit var mHeroBean: HeroRsp
    private lateinit var mPageAdapter: ViewPager2Adapter

    companion object {
        /**
         * HeroPowerActivity uses this key to send the Gson-encoded hero.
         */
        const val INTENT_KEY_HERO = "INTENT_KEY_HERO"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hero_detail
    }

    override fun initView() {
        super.initView()
        TopBarUtils.init(this, getString(R.string.activity_hero_power_detail_title), true)
    }

    override fun initData() {
        super.initData()
        val jsonStr = intent.getStringExtra(INTENT_KEY_HERO)
        // Without the extra, no views are filled, no pages are created and mHeroBean stays
        // uninitialized.
        jsonStr?.let {
            mHeroBean = Gson().fromJson(jsonStr, HeroRsp::class.java) as HeroRsp
            detail_iv_avatar.loadImage(mHeroBean.iconUrl, R.drawable.ic_hero_default, R.drawable.ic_hero_avatar_error)
            detail_tv_name.text = mHeroBean.cname
            detail_tv_desc.text = mHeroBean.title
            // initTitles must run before initPageFragment because the mediator callback reads
            // mTitles.
            initTitles()
            initPageFragment()
        }
    }

    private fun initPageFragment() {
        mFragmentList = mutableListOf()
        // Page order must match mTitles: aqq at 0, awx at 1, iqq at 2 and iwx at 3 line up with
        // the android_qq, android_wx, ios_qq and ios_wx title strings. A page added without a
        // matching title would make mTitles[position] go out of range.
        mFragmentList.add(
            HeroPowerScoreFragment.newInstance(
                mHeroBean.cname, "aqq"
            )
        )
        mFragmentList.add(
            HeroPowerScoreFragment.newInstance(
                mHeroBean.cname, "awx"
            )
        )
        mFragmentList.add(
            HeroPowerScoreFragment.newInstance(
                mHeroBean.cname, "iqq"
            )
        )
        mFragmentList.add(
            HeroPowerScoreFragment.newInstance(
                mHeroBean.cname, "iwx"
            )
        )
        mPageAdapter = ViewPager2Adapter(this)
        mPageAdapter.setData(mFragmentList)
        detail_vp_content.adapter = mPageAdapter
        // attach() creates one tab per adapter page, four here.
        TabLayoutMediator(detail_tl_platform, detail_vp_content) { tab, position ->
            tab.text = mTitles[position]
        }.attach()
        // Selects the first tab without a scroll animation.
        detail_vp_content.setCurrentItem(0, false)
    }

    private fun initTitles() {
        mTitles = mutableListOf()
        mTitles.add(getString(R.string.str_hero_platform_android_qq))
        mTitles.add(getString(R.string.str_hero_platform_android_wx))
        mTitles.add(getString(R.string.str_hero_platform_ios_qq))
        mTitles.add(getString(R.string.str_hero_platform_ios_wx))
    }
}
