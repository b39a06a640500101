/*
 * Builds the "mine" tab. initData shows the device name, then checks the remote app config for
 * store review mode. Review mode shows a fixed usable status and hides the pay entry. Otherwise
 * showVipInfo paints the VIP state from the stored device info. One fragment-level click handler
 * serves four rows, and each click logs an analytics event before it opens a screen or URL.
 */
package com.peldarex.elves.page.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import lib.android.util.common.SafeDateFormats
import com.peldarex.elves.R
import com.peldarex.elves.config.SpConfig
import com.peldarex.elves.page.pay.PayActivity
import com.peldarex.elves.util.JumpUtils
import com.mm.common.base.BaseFragment
import com.mm.common.log.HpLog
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.Date

class MineFragment: BaseFragment(), View.OnClickListener {

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // Whitespace is stripped from the model but not the manufacturer, so a manufacturer
        // "Maker" with model " A 1 B " shows as "Maker A1B".
        view!!.findViewById<TextView>(R.id.mine_tv_name).text =
            "${Build.MANUFACTURER} ${Build.MODEL?.trim()?.replace("\\s*".toRegex(), "") ?: ""}"

        // 当前是否为审核模式
        val isReviewMode = SpConfig.getAppConfig("TAG_MARKET_REVIEW") == "1"
        HpLog.i("商店审核模式: $isReviewMode")
        // Only the exact config string "1" turns review mode on; any other value, or none, takes
        // the paid path.
        if (isReviewMode) {
            view!!.findViewById<TextView>(R.id.mine_vip_status).apply {
                text = getString(R.string.str_can_to_use)
            }
            view!!.findViewById<LinearLayout>(R.id.mine_ll_pay_vip).visibility = View.GONE
        } else {
            showVipInfo()
            view!!.findViewById<LinearLayout>(R.id.mine_ll_pay_vip).visibility = View.VISIBLE
        }
    }

    /**
     * When SpConfig has no device info, nothing is changed and the status view keeps its layout
     * defaults. Active VIP shows the expiry time with the open style; otherwise it shows the
     * not-VIP text and style.
     */
    fun showVipInfo() {
        val vipInfo = SpConfig.getDeviceInfo()
        if (vipInfo != null) {
            if (vipInfo.vipStatus) {
                // Used as milliseconds since the epoch, because Date(Long) expects them.
                val timeStamp = vipInfo.expireTime
                view!!.findViewById<TextView>(R.id.mine_vip_status).run {
                    // date formats are cached per thread by pattern
                    val formats = SafeDateFormats.byThread.get()
                    // The first call on a thread creates the formatter and stores it in that
                    // thread's map, and later calls reuse it. The format uses the default locale
                    // and time zone.
                    var format = formats["yyyy-MM-dd HH:mm"]
                    if (format == null) {
                        format = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        formats["yyyy-MM-dd HH:mm"] = format
                    }
                    text = format.format(Date(timeStamp))
                    this.setBackgroundResource(R.drawable.vip_status_bg_open)
                    this.setTextColor(Color.parseColor("#E4B563"))
                }
            } else {
                view!!.findViewById<TextView>(R.id.mine_vip_status).run {
                    text = getString(R.string.str_mine_vip_status_not)
                    this.setBackgroundResource(R.drawable.vip_status_bg_not)
                    this.setTextColor(Color.parseColor("#666666"))
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        view!!.findViewById<LinearLayout>(R.id.mine_ll_pay_vip).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mine_tv_customer_service).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mine_tv_setting).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mine_tv_about).setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_layout
    }

    override fun onClick(view: View?) {

        // A null view or an unlisted id matches no branch and is ignored.
        when(view?.id) {
            R.id.mine_ll_pay_vip -> {
                MobclickAgent.onEvent(requireContext(), "CLICK_MINE_PAY")
                ActivityUtils.startActivity(Intent(requireContext(), PayActivity::class.java))
            }

            R.id.mine_tv_customer_service -> {
                MobclickAgent.onEvent(requireContext(), "CLICK_MINE_CUSTOMER_SERVICE")
                // The customer service URL comes from the remote app config and is opened in the
                // system browser, not the in-app web view.
                val customerUrl = SpConfig.getAppConfig("TAG_CUSTOMER_SERVICE")
                JumpUtils.jumpSystemWeb(requireContext(), customerUrl)
            }

            R.id.mine_tv_setting -> {
                MobclickAgent.onEvent(requireContext(), "CLICK_MINE_APP_SETTING")
                ActivityUtils.startActivity(Intent(requireContext(), SettingActivity::class.java))
            }

            R.id.mine_tv_about -> {
                MobclickAgent.onEvent(requireContext(), "CLICK_MINE_APP_ABOUT")
                ActivityUtils.startActivity(Intent(requireContext(), AboutActivity::class.java))
            }

        }
    }
}
