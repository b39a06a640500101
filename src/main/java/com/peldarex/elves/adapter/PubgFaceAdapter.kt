/*
 * Shows each face preset as a row with its picture, loaded from picUrl with placeholder and
 * failure images, plus its name and its number.
 */
package com.peldarex.elves.adapter

import android.widget.ImageView
import com.peldarex.elves.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.mm.data.bean.FaceDetailRsp

/**
 * <p> 吃鸡脸部adapter </p>
 *
 */
class PubgFaceAdapter: BaseQuickAdapter<FaceDetailRsp, BaseViewHolder>(R.layout.adapter_pubg_face){
    override fun convert(holder: BaseViewHolder, item: FaceDetailRsp) {
        holder.getView<ImageView>(R.id.iv_face_icon).loadImage(item.picUrl, R.mipmap.icon_loadinng, R.mipmap.icon_failed)
        holder.setText(R.id.tv_face_name,item.name)
        // The number is inserted into the str_face_id format string, read through the adapter's
        // context.
        holder.setText(R.id.tv_face_number,String.format(context.getString(R.string.str_face_id),item.number))
    }
}
