/*
 * Holds one tag and value pair from the app config list, with companion constants for the known
 * tags and the value that marks enabled.
 */
package com.mm.data.bean

data class AppConfigRsp(
    val tag: String,
    val value: String
) {
    companion object {
        // 1：开启0：关闭
        const val TAG_ENABLE = "1"
        // 客服微信
        const val TAG_CUSTOMER_SERVICE = "TAG_CUSTOMER_SERVICE"
        // 退款理由
        const val TAG_SAVE_MONEY = "TAG_SAVE_MONEY"
        // 游戏专区
        const val TAG_GAME_ZONE = "TAG_GAME_ZONE"
        // 给个好评
        const val TAG_MARKET_REVIEW = "TAG_MARKET_REVIEW"
    }
}
