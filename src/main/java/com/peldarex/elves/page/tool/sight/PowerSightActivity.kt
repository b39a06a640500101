/*
 * Shows a banner ad and a fixed list of sights from SightUtils, and opens an equipment page for
 * the row whose tv_pubg_equipment view is tapped. initView creates the lateinit adapter that
 * initData and initListener both use, so it has to run before them. The activity itself is the
 * child-click listener and passes the row's PowerSightBean on as JSON.
 */
package com.peldarex.elves.page.tool.sight

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldarex.elves.R
import com.peldarex.elves.adapter.PowerSightAdapter
import com.peldarex.elves.base.BaseAdActivity
import com.peldarex.elves.bean.PowerSightBean
import com.peldarex.elves.config.CsjConfig
import com.peldarex.elves.util.SightUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.mm.common.utils.TopBarUtils

class PowerSightActivity : BaseAdActivity(), OnItemChildClickListener {

    private lateinit var mAdapter: PowerSightAdapter

    override fun initData() {
        super.initData()
        // The banner goes into sight_cl_banner, with its ad code looked up from CsjConfig by key.
        showBannerAd(findViewById<ConstraintLayout>(R.id.sight_cl_banner), "TYPE_BANNER_600_150",
            CsjConfig.getAdCode("CODE_BANNER_POWER_SIGHT"))
        // getSightData builds a fresh list on each call, so this list belongs to the adapter
        // alone.
        mAdapter.setNewInstance(SightUtils.instance.getSightData())
    }

    override fun initListener() {
        super.initListener()
        mAdapter.addChildClickViewIds(R.id.tv_pubg_equipment)
        mAdapter.setOnItemChildClickListener(this)
    }

    override fun initView() {
        super.initView()
        TopBarUtils.init(this, getString(R.string.power_sight_title), true)
        mAdapter = PowerSightAdapter()
        findViewById<RecyclerView>(R.id.sight_rv_pubg).adapter = mAdapter
        findViewById<RecyclerView>(R.id.sight_rv_pubg).layoutManager = LinearLayoutManager(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_power_sight
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the equipment view is registered, so other child ids are ignored; the bean reaches
        // PowerSightEquipActivity under KEY_INTENT_DATA.
        if (view.id == R.id.tv_pubg_equipment) {
            val data = mAdapter.getItem(position) as PowerSightBean
            val intent = Intent(this, PowerSightEquipActivity::class.java)
            intent.putExtra("KEY_INTENT_DATA", Gson().toJson(data))
            startActivity(intent)

        }
    }
}
