/*
 * Loads and lists one hero's power scores for one platform. newInstance stores the hero name and
 * platform code in the arguments. initData reads them back and asks HeroViewModel for the detail.
 * The observer turns that single result into four rows for the adapter, ordered area, city,
 * province, then the national row.
 */
package com.peldarex.elves.page.tool.hero

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.annotation.FieldTarget
import com.peldarex.elves.R
import com.peldarex.elves.adapter.HeroScoreAdapter
import com.peldarex.elves.vm.HeroViewModel
import com.mm.common.base.BaseFragment
import com.mm.data.bean.HeroScoreBean
import kotlinx.android.synthetic.main.fragment_hero_score.*

class HeroPowerScoreFragment : BaseFragment() {

    companion object {

        private const val INTENT_KEY_HERO_NAME = "INTENT_KEY_HERO_NAME"
        private const val INTENT_KEY_HERO_PLATFORM = "INTENT_KEY_HERO_PLATFORM"

        /**
         * Keeps the name and platform in the arguments Bundle, so initData reads them from there
         * rather than from fields.
         */
        fun newInstance(hero: String, platform: String): HeroPowerScoreFragment {
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_HERO_NAME, hero)
            bundle.putString(INTENT_KEY_HERO_PLATFORM, platform)
            val mFragment = HeroPowerScoreFragment()
            mFragment.arguments = bundle
            return mFragment
        }
    }

    lateinit var mHeroScoreAdapter: HeroScoreAdapter

    @FieldTarget
    lateinit var mHeroViewModel: HeroViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_hero_score;
    }

    override fun initView() {
        super.initView()
        mHeroScoreAdapter = HeroScoreAdapter()
        score_rv_list.adapter = mHeroScoreAdapter
        score_rv_list.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun initData() {
        super.initData()
        val heroName = arguments?.getString(INTENT_KEY_HERO_NAME)
        val heroPlatform = arguments?.getString(INTENT_KEY_HERO_PLATFORM)

        // If either argument is missing, no request is made, no loading state is shown and the
        // list stays empty.
        if (heroName != null && heroPlatform != null) {
            showLoading("")
            mHeroViewModel.fetchHeroDetail(heroName, heroPlatform)
        }
    }

    override fun dataObserver() {
        super.dataObserver()
        // Each result replaces the whole list rather than adding to it. The fragment is the
        // lifecycle owner, so results stop arriving once its lifecycle ends.
        mHeroViewModel.mHeroDetailResult.observe(this) {
            hideLoading()
            val mList = ArrayList<HeroScoreBean>()
            // All four rows share the result's updatetime.
            mList.add(HeroScoreBean("区标", it.area, it.areaPower, it.updatetime))
            mList.add(HeroScoreBean("市标", it.city, it.cityPower, it.updatetime))
            mList.add(HeroScoreBean("省标", it.province, it.provincePower, it.updatetime))
            // Unlike the other rows, this row has a fixed second field and takes its power value
            // from guobiao.
            mList.add(HeroScoreBean("国标", "国际上榜", it.guobiao, it.updatetime))
            mHeroScoreAdapter.setNewInstance(mList)
        }
    }
}
