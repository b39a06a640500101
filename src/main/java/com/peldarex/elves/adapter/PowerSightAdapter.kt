/*
 * Binds locally defined feature cards with a title, a description and an icon taken straight from
 * the bean's drawable resource id, with no network loading.
 */
package com.peldarex.elves.adapter

import com.peldarex.elves.R
import com.peldarex.elves.bean.PowerSightBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PowerSightAdapter: BaseQuickAdapter<PowerSightBean, BaseViewHolder>(R.layout.adapter_power_sight) {
    override fun convert(holder: BaseViewHolder, item: PowerSightBean) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_desc,item.desc)
        holder.setImageResource(R.id.iv_icon,item.resId)
    }
}
