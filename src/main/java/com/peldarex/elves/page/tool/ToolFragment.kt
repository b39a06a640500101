/*
 * Builds the tools tab: five clickable layouts, two of which are hidden when a remote config flag
 * marks store-review mode. The fragment is the single click listener for all of them. onClick
 * dispatches on view id, logs an analytics event through MobclickAgent, then either starts a tool
 * activity or opens a URL read from SpConfig.
 */
package com.peldarex.elves.page.tool

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.peldarex.elves.R
import com.peldarex.elves.config.SpConfig
import com.peldarex.elves.page.tool.face.PubgFaceActivity
import com.peldarex.elves.page.tool.hero.HeroPowerActivity
import com.peldarex.elves.page.tool.sight.PowerSightActivity
import com.peldarex.elves.util.JumpUtils
import com.mm.common.base.BaseFragment
import com.mm.common.log.HpLog
import com.umeng.analytics.MobclickAgent

class ToolFragment : BaseFragment(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.fragment_tool

    override fun initData() {
        super.initData()
        // Only the exact string "1" turns review mode on; any other value leaves both rows
        // visible.
        val isMarketReview = SpConfig.getAppConfig("TAG_MARKET_REVIEW") == "1"
        HpLog.i("商店审核模式: $isMarketReview")
        if (isMarketReview) {
            // 商店审核模式下需要隐藏的功能
            requireView().findViewById<LinearLayout>(R.id.tool_ll_sight).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.tool_ll_game).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.tool_ll_sight).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.tool_ll_game).visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        super.initListener()

        // All five rows share this fragment as their listener, so a new row needs both a line here
        // and a branch in onClick.
        requireView().findViewById<LinearLayout>(R.id.tool_ll_sight).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.tool_ll_game).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.tool_ll_hero).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.tool_ll_face).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.tool_ll_money).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view, or an id with no matching branch, falls through the when and does nothing.
        when(v?.id){
            R.id.tool_ll_sight -> {
                MobclickAgent.onEvent(requireContext(), "CLICK_TOOL_SIGHT")
                ActivityUtils.startActivity(Intent(requireContext(), PowerSightActivity::class.java))
            }
            R.id.tool_ll_hero -> {
                MobclickAgent.onEvent(requireContext(), "CLICK_TOOL_HERO_POWER")
                ActivityUtils.startActivity(Intent(requireContext(), HeroPowerActivity::class.java))
            }
            R.id.tool_ll_face -> {
                MobclickAgent.onEvent(requireContext(), "CLICK_TOOL_PUBG_FACE")
                ActivityUtils.startActivity(Intent(requireContext(), PubgFaceActivity::class.java))
            }
            R.id.tool_ll_money -> {
                MobclickAgent.onEvent(requireContext(), "CLICK_TOOL_SAVE_MONEY")
                // The URL is read from config on each tap rather than kept in a field.
                val url = SpConfig.getAppConfig("TAG_SAVE_MONEY")
                JumpUtils.jumpSystemWeb(requireContext(), url)
            }
            R.id.tool_ll_game -> {
                MobclickAgent.onEvent(requireContext(), "CLICK_TOOL_GAME_ZONE")
                val url = SpConfig.getAppConfig("TAG_GAME_ZONE")
                // Unlike the money row, this URL goes through jumpInnerWeb rather than
                // jumpSystemWeb.
                JumpUtils.jumpInnerWeb(requireContext(), url)
            }
        }
    }

}
