/*
 * Renders each payment method as a row: a brand icon picked from its payType, its name, and a
 * check image that shows whether the item is selected.
 */
package com.peldarex.elves.adapter

import com.peldarex.elves.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mm.data.bean.PayMethodRsp

class PayMethodAdapter: BaseQuickAdapter<PayMethodRsp, BaseViewHolder>(R.layout.adapter_pay_method){
    override fun convert(holder: BaseViewHolder, item: PayMethodRsp) {
        // Only "ALIPAY" and "WECHAT" set an icon; any other payType leaves the icon view as it
        // was.
        when(item.payType){
            "ALIPAY"-> holder.setImageResource(R.id.iv_pay_method_icon,R.drawable.ic_ali_pay)
            "WECHAT"->holder.setImageResource(R.id.iv_pay_method_icon,R.drawable.ic_wechat_pay)
        }
        holder.setText(R.id.tv_pay_method_name,item.name)
        if (item.selected){
            holder.setImageResource(R.id.iv_pay_method_select,R.drawable.ic_selected)
        }else{
            holder.setImageResource(R.id.iv_pay_method_select,R.drawable.ic_unselect)
        }
    }
}
