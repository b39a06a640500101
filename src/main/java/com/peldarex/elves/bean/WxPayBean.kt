/*
 * Holds seven string fields, appid through timestamp, with data-class equality and copy.
 */
package com.peldarex.elves.bean

data class WxPayBean(
        val appid: String,
        val noncestr: String,
        val packageValue: String,
        val partnerId: String,
        val prepayId: String,/*String	预支付交易会话ID*/
        val sign: String,
        val timestamp: String
)
