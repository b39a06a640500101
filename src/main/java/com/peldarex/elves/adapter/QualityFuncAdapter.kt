/*
 * Lists quality functions with a logo loaded from a URL and a name, plus an unlock-type badge on
 * devices without VIP status.
 */
package com.peldarex.elves.adapter

import android.widget.ImageView
import com.peldarex.elves.R
import com.peldarex.elves.config.SpConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.mm.data.bean.QualityFunctionRsp

class QualityFuncAdapter: BaseQuickAdapter<QualityFunctionRsp, BaseViewHolder>(R.layout.adapter_quality_function) {
    override fun convert(holder: BaseViewHolder, item: QualityFunctionRsp) {
        holder.getView<ImageView>(R.id.iv_func_icon).loadImage(item.logo)
        holder.setText(R.id.tv_func_name, item.name)
        // Lock badges are only shown to non-VIP devices
        if (!SpConfig.deviceVipStatus) {
            // Each unlockType maps to its own badge drawable, so "LOOK_ADVERT" shows the advert
            // badge; any unknown type maps to 0.
            var id = when (item.unlockType) {
                "FREE" -> R.drawable.ic_un_lock_free
                "LOOK_ADVERT" -> R.drawable.ic_un_lock_advert
                "LOOK_ADVERT_OR_VIP" -> R.drawable.ic_un_lock_free_or_vip
                "VIP" -> R.drawable.ic_un_lock_vip
                else -> 0
            }
            // Passing 0 as the resource id clears the badge, so unrecognized unlock types show no
            // lock image.
            holder.setImageResource(R.id.iv_item_lock,id)
        }
    }
}
