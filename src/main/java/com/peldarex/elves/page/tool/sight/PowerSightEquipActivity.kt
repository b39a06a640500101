/*
 * Detail screen for one sight; its whole model arrives as JSON in the intent.
 */
package com.peldarex.elves.page.tool.sight

import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.mm.common.base.BaseActivity
import com.mm.common.utils.TopBarUtils
import com.peldarex.elves.R
import com.peldarex.elves.bean.PowerSightBean

/**
 * Shows the sight given as JSON in KEY_INTENT_DATA: its title, description and picture.
 */
class PowerSightEquipActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_power_sight_equip

    override fun initView() {
        super.initView()
        // A missing extra makes fromJson return null, and the next line then throws. resId is a
        // drawable id of this app, so the JSON only makes sense within the same build.
        val sight = Gson().fromJson(intent.getStringExtra("KEY_INTENT_DATA"), PowerSightBean::class.java)
        TopBarUtils.init(this, sight.title, true)
        findViewById<TextView>(R.id.equip_tv_title).text = sight.title
        findViewById<TextView>(R.id.equip_tv_desc).text = sight.desc
        findViewById<ImageView>(R.id.equip_iv_pic).setImageResource(sight.resId)
    }
}
