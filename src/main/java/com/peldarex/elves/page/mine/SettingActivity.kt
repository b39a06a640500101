/*
 * Settings screen with one switch that mirrors the SP_CUSTOM_PUSH preference. It reads the value
 * into the switch on load and writes it back whenever the switch is toggled.
 */
package com.peldarex.elves.page.mine

import android.widget.Switch
import com.peldarex.elves.R
import com.mm.common.base.BaseActivity
import com.mm.common.utils.TopBarUtils
import lib.android.util.common.AppPrefs

class SettingActivity: BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_layout
    }

    override fun initData() {
        super.initData()
        // When the key has never been written, the switch starts checked.
        val isCheck = AppPrefs.getInstance().sp.getBoolean("SP_CUSTOM_PUSH", true)
        findViewById<Switch>(R.id.setting_sw_custom).isChecked = isCheck
    }

    override fun initView() {
        super.initView()
        TopBarUtils.init(this, getString(R.string.str_mine_app_setting), true)
    }

    override fun initListener() {
        super.initListener()
        // Each toggle persists at once; apply() commits asynchronously without blocking the UI
        // thread.
        findViewById<Switch>(R.id.setting_sw_custom).setOnCheckedChangeListener { compoundButton, isChecked ->
            AppPrefs.getInstance().sp.edit().putBoolean("SP_CUSTOM_PUSH", isChecked).apply()
        }
    }
}
