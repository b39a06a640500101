/*
 * Collects the base URLs and endpoint paths as compile-time constants, grouped by backend: MAIN
 * for the app's own service and HERO for the hero data service. The service interfaces read these
 * constants in @BaseUrl and HTTP method annotations, so each value must stay a const val, because
 * annotation arguments have to be compile-time constants.
 */
package com.mm.data.api

object API {

    object MAIN {
        const val BASE_URL = "https://api.mainservice.example"

        const val API_APP_NOTICE = "/app/notice"    // 获取开机公告和功能开关

        const val API_APP_CONFIG = "/app/config"    // 获取App的配置信息

        const val API_APP_UPDATE = "/app/check/update"  // 检测APP更新

        /**
         * APP设备信息
         */
        object DEVICE {
            const val API_CHECK_DEVICE_INIT = "/device/checkInit"   // 设备的初始化状态

            const val API_DEVICE_INIT = "/device/init"  // 设备初始化

            const val API_DEVICE_INFO = "/device/info"  // 设备信息
        }

        /**
         * APP优化功能
         */
        object QUALITY {
            const val API_QUALITY_FUNCTION = "/quality/function/list"   // 设备优化功能列表

            const val API_QUALITY_AI_CONFIG = "/quality/ai/config"   // AI的配置信息
        }

        /**
         * APP脸型
         */
        object FACE {
            const val API_PUBG_FACE_CATEGORY = "/pubg/face/category" // 绝地求生所有脸型的分类

            const val API_PUBG_FACE_DETAIL = "/pubg/face/list"   // 绝地求生脸型详情
        }

        /**
         * 支付
         */
        object PAY {
            const val API_PAY_METHOD = "/goods/pay/method"    // 获取支持的支付方式

            const val API_PAY_GOOD = "/goods/list" // 获取商品的列表信息

            const val API_PAY_ORDER_CREATE = "/order/create"    // 创建订单
        }
    }

    /**
     * A separate host from MAIN; only ApiHeroService is marked with this BASE_URL.
     */
    object HERO {
        const val BASE_URL = "https://www.sapi.run"

        const val API_HERO_LIST = "/hero/herolist.json" // 英雄列表

        /**
         * Paths ending in .php or .json are used as written, and ApiHeroService adds the query
         * parameters.
         */
        const val API_HERO_DETAIL = "/hero/select.php"  // 英雄的详情信息

        const val API_HERO_IMG_DETAIL = "/pic/getHero.php"  // 英雄的图片信息
    }
}
