package com.mm.data.bean

/**
 * payType: ALIPAY or WECHAT; payStr: what that pay channel takes, as JSON.
 */
data class CreatePayOrderRsp(val payType: String, val payStr: String)
