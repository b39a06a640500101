/*
 * Holds one graphics-quality configuration entry from the server: its name, logo, unlock rule and
 * config file URL. The companion holds string constants for the ini types and unlock types.
 */
package com.mm.data.bean

/**
 * 画质性能/画面参数/帧率等画质配置
 */
data class QualityFunctionRsp(
    val id: Int,
    val name: String,
    val logo: String,
    val unlockType: String,
    val iniType: String,
    val fileUrl: String
) {

    companion object {

        const val INI_TYPE_SETTING = "SETTING"

        const val INI_TYPE_CUSTOM = "CUSTOM"

        /**
         * 免费
         */
        const val FUNC_FREE = "FREE"

        /**
         * 观看广告
         */
        const val FUNC_LOOK_ADVERT = "LOOK_ADVERT"

        /**
         * VIP
         */
        const val FUNC_VIP = "VIP"

        /**
         * 观看广告或VIP
         */
        const val FUNC_LOOK_ADVERT_OR_VIP = "LOOK_ADVERT_OR_VIP"

    }

}
