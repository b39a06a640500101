/*
 * Binds each hero entry into a list row. The icon is fetched from its URL with a loading
 * placeholder and a failure image, and the name and title fill the two text views.
 */
package com.peldarex.elves.adapter

import android.widget.ImageView
import com.peldarex.elves.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.mm.data.bean.HeroRsp

class HeroPowerAdapter: BaseQuickAdapter<HeroRsp, BaseViewHolder>(R.layout.adapter_hero_power) {
    override fun convert(holder: BaseViewHolder, item: HeroRsp) {
        holder.getView<ImageView>(R.id.iv_power_icon).loadImage(item.iconUrl,R.mipmap.icon_loadinng,R.mipmap.icon_failed)
        holder.setText(R.id.tv_power_name, item.cname)
        holder.setText(R.id.tv_power_remark, item.title)
    }
}
