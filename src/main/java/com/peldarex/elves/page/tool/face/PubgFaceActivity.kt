/*
 * Shows face codes grouped by category in a tabbed ViewPager2, with a banner ad placed above it.
 * initData creates the title and fragment lists and then requests the categories. When the
 * category result arrives, the observer fills both lists in one pass, builds the pager adapter and
 * binds the tabs to the pages. initData must therefore run before the first result is emitted.
 */
package com.peldarex.elves.page.tool.face

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.annotation.FieldTarget
import com.peldarex.elves.R
import com.peldarex.elves.adapter.ViewPager2Adapter
import com.peldarex.elves.base.BaseAdActivity
import com.peldarex.elves.config.CsjConfig
import com.peldarex.elves.vm.FaceViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.mm.common.utils.TopBarUtils

class PubgFaceActivity: BaseAdActivity() {

    @FieldTarget
    lateinit var mFaceViewModel: FaceViewModel

    private lateinit var mTitles: MutableList<String>

    private lateinit var mFragmentList: MutableList<Fragment>

    private lateinit var mPageAdapter: ViewPager2Adapter

    override fun getLayoutId(): Int = R.layout.activity_face

    override fun dataObserver() {
        super.dataObserver()
        quickObserveSuccess(mFaceViewModel.mFaceCategoryResult) {
            // A null successful result leaves the pager without pages.
            if (it == null) return@quickObserveSuccess
            // Each category adds its title and its page at the same index, which lets the tab
            // callback look up mTitles[position] for the page at that position.
            it.forEach { rsp ->
                mTitles.add(rsp.name)
                mFragmentList.add(PubgFaceFragment.newInstance(rsp.id))
            }
            mPageAdapter = ViewPager2Adapter(this).also { pageAdapter ->
                pageAdapter.setData(mFragmentList)
            }
            findViewById<ViewPager2>(R.id.face_vp_container).adapter = mPageAdapter
            TabLayoutMediator(findViewById(R.id.face_tl_type), findViewById(R.id.face_vp_container)) { tab, position ->
                tab.text = mTitles[position]
            }.attach()
            // Jumps to the first tab without the scroll animation.
            findViewById<ViewPager2>(R.id.face_vp_container).setCurrentItem(0, false)
        }
    }

    override fun initData() {
        super.initData()
        showBannerAd(findViewById<ConstraintLayout>(R.id.face_cl_banner), "TYPE_BANNER_600_150", CsjConfig.getAdCode("CODE_BANNER_PUBG_FACE"))
        mTitles = mutableListOf()
        mFragmentList = mutableListOf()
        mFaceViewModel.fetchFaceCategory()
    }

    override fun initView() {
        super.initView()
        TopBarUtils.init(this, getString(R.string.title_pubg_face_kind), true)
    }

}
