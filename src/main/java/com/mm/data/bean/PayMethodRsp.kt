/*
 * Holds one payment method, with two method-type string constants in the companion.
 */
package com.mm.data.bean

data class PayMethodRsp(val id: Int, val name: String, val payType: String) {
    /**
     * Declared in the body, so data-class equality and copy leave it out.
     */
    var selected: Boolean = false

    companion object {
        /**
         * 微信
         */
        const val TYPE_METHOD_WECHAT = "WECHAT"

        /**
         * alipay
         */
        const val TYPE_METHOD_ALIPAY = "ALIPAY"
    }
}
