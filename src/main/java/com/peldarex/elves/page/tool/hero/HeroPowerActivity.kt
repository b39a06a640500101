/*
 * Shows a list of heroes from HeroViewModel under a banner ad, and from it opens a search screen
 * or a detail screen for one hero. initView creates the adapter. initData shows the banner and a
 * loading state, then asks the view model for the list. The success observer fills the adapter and
 * keeps the same list in mHeroList. Both kinds of navigation pass their data as Gson JSON strings
 * in intent extras.
 */
package com.peldarex.elves.page.tool.hero

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.annotation.FieldTarget
import com.google.gson.Gson
import com.peldarex.elves.R
import com.peldarex.elves.adapter.HeroPowerAdapter
import com.peldarex.elves.base.BaseAdActivity
import com.peldarex.elves.config.CsjConfig
import com.peldarex.elves.vm.HeroViewModel
import com.mm.common.utils.TopBarUtils
import com.mm.data.bean.HeroRsp
import kotlinx.android.synthetic.main.activity_hero_power.*

class HeroPowerActivity : BaseAdActivity() {
    // Stays null until the first successful fetch. The search button reads it, so it can only send
    // a list that has arrived.
    private var mHeroList: List<HeroRsp>? = null
    
    lateinit var mHeroPowerAdapter: HeroPowerAdapter

    @FieldTarget
    lateinit var mHeroViewModel: HeroViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_hero_power
    }

    override fun initView() {
        super.initView()
        TopBarUtils.init(this, getString(R.string.activity_hero_power_title), true)

        mHeroPowerAdapter = HeroPowerAdapter()
        hero_rv_list.adapter = mHeroPowerAdapter
        hero_rv_list.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        super.initData()
        showBannerAd(
            hero_cl_banner,
            "TYPE_BANNER_600_150",
            CsjConfig.getAdCode("CODE_BANNER_HERO_POWER")
        )

        showLoading("")
        mHeroViewModel.fetchHeroList()
    }

    override fun initListener() {
        super.initListener()
        hero_ll_search.setOnClickListener {
            // A tap before the data arrives, or after an empty result, does nothing.
            if (!mHeroList.isNullOrEmpty()) {
                HeroSearchActivity.start(this, Gson().toJson(mHeroList))
            }
        }
        // Only a tap on the score icon inside a row opens the detail screen, not a tap on the rest
        // of the row. This relies on initView having already assigned the adapter.
        mHeroPowerAdapter.addChildClickViewIds(R.id.heroScore_iv_score)
        mHeroPowerAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mHeroPowerAdapter.getItem(position)
            val intent = Intent(this, HeroPowerDetailActivity::class.java)
            // The whole HeroRsp is sent as JSON, and HeroPowerDetailActivity decodes it back under
            // the same key.
            intent.putExtra(HeroPowerDetailActivity.INTENT_KEY_HERO, Gson().toJson(item))
            startActivity(intent)
        }
    }

    override fun dataObserver() {
        super.dataObserver()
        quickObserveSuccess(mHeroViewModel.mHeroListResult) {
            hideLoading()
            mHeroList = it
            // The same list object backs both the adapter and the search payload.
            mHeroPowerAdapter.setNewInstance(it as MutableList<HeroRsp>?)
        }
    }

}
