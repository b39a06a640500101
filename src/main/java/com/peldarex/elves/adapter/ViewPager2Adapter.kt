/*
 * Serves a supplied fragment list to a ViewPager2, one page per entry.
 */
package com.peldarex.elves.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
    /**
     * setData must run before the pager asks for its count, or reading this lateinit list throws.
     */
    private lateinit var mFragmentList: List<Fragment>

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    fun setData(fragmentList: List<Fragment>) {
        mFragmentList = fragmentList
    }
}
