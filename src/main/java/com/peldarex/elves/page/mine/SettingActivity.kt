package com.peldarex.elves.page.mine

import android.widget.Switch
import b.d.a.a.k
import com.peldarex.elves.R
import com.mm.common.base.BaseActivity
import com.mm.common.utils.TopBarUtils

class SettingActivity: BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_layout
    }

    override fun initData() {
        super.initData()
        val isCheck = k.a().b_4.getBoolean("SP_CUSTOM_PUSH", true)
        findViewById<Switch>(R.id.setting_sw_custom).isChecked = isCheck
    }

    override fun initView() {
        super.initView()
        TopBarUtils.init(this, getString(R.string.str_mine_app_setting), true)
    }

    override fun initListener() {
        super.initListener()
        findViewById<Switch>(R.id.setting_sw_custom).setOnCheckedChangeListener { compoundButton, isChecked ->
            k.a().b_4.edit().putBoolean("SP_CUSTOM_PUSH", isChecked).apply()
        }
    }
}
