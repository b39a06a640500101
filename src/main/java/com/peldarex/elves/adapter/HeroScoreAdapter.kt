/*
 * Fills a score row for one hero, putting the district, a shortened area label, the score and the
 * time each into its own text view.
 */
package com.peldarex.elves.adapter

import com.peldarex.elves.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mm.data.bean.HeroScoreBean

class HeroScoreAdapter: BaseQuickAdapter<HeroScoreBean, BaseViewHolder>(R.layout.adapter_hero_score){
    override fun convert(holder: BaseViewHolder, item: HeroScoreBean) {
        holder.setText(R.id.tv_area_name,item.district)
        // Shorten long area names to four characters
        if (item.area.length>4){
            // The shortened text replaces item.area itself, so "Shenzhen City" becomes "Shen..". A
            // second bind trims it again to the same result.
            item.area = item.area.substring(0,4)+".."
        }
        holder.setText(R.id.tv_area_score_distribute,item.area)
        holder.setText(R.id.tv_area_score_num,item.score)
        holder.setText(R.id.tv_area_score_progress,item.time)
    }
}
