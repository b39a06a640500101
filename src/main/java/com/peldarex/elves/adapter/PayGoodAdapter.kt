/*
 * Binds each purchasable item to a row showing its price and name, and marks the chosen one by
 * swapping the background of the price box.
 */
package com.peldarex.elves.adapter

import android.widget.LinearLayout
import com.peldarex.elves.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mm.data.bean.PayGoodRsp

class PayGoodAdapter: BaseQuickAdapter<PayGoodRsp, BaseViewHolder>(R.layout.adapter_pay_goods){
    override fun convert(holder: BaseViewHolder, item: PayGoodRsp) {
        holder.setText(R.id.tv_good_price,item.price.toString())
        holder.setText(R.id.tv_good_name,item.name)
        val v = holder.getView<LinearLayout>(R.id.ll_good_price)
        // Both branches set a background, so a recycled row never keeps the red highlight of an
        // item bound to it earlier.
        if (item.selected){
            v.setBackgroundResource(R.drawable.bd_rounded_red_solid)
        }else{
            v.setBackgroundResource(R.drawable.bd_rounded_white_solid)
        }
    }
}
