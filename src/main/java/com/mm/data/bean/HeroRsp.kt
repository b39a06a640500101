package com.mm.data.bean

/**
 * ename is an Int id, unlike the String uid in HeroDetailRsp.
 */
data class HeroRsp(
        // 编号
        val ename: Int,
        // 中文名字
        val cname: String,
        // 称号
        val title: String,
        // 英雄类型
        val hero_type: Int,
        // 头像
        val iconUrl: String
)
