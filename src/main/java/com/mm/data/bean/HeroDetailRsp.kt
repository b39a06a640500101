package com.mm.data.bean

/**
 * All scores and times are Strings, so sort or compare them only after parsing; as text "9" sorts
 * after "10".
 */
data class HeroDetailRsp(
        // 编号
        val uid: String,
        // 名字
        val name: String,
        // 别名
        val alias: String,
        // 平台
        val platform: String,
        // 头像
        val photo: String,
        // 地区
        val area: String,
        // 地区分数
        val areaPower: String,
        // 所属城市
        val city: String,
        // 城市分数
        val cityPower: String,
        // 所属省份
        val province: String,
        // 省份分数
        val provincePower: String,
        // 国标
        val guobiao: String,
        // 时间戳
        val stamp: String,
        // 更新时间
        val updatetime: String,
        // 请求方ip
        val clientIP: String
) {
    /**
     * Each code joins a platform letter (a Android, i iOS) with wx or qq.
     */
    companion object {
        /**
         * 安卓-微信
         */
        const val ANDROID_WX = "awx"

        /**
         * 安卓-qq
         */
        const val ANDROID_QQ = "aqq"

       /*
         * ios-微信
         */
        const val IOS_WX = "iwx"

        /**
         * ios-qq
         */
        const val IOS_QQ = "iqq"
    }
}
