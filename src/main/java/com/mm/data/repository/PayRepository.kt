/*
 * Wraps the payment calls on ServiceFactory.apiMainService: listing goods, listing payment
 * channels, and creating an order for one chosen goods id and one chosen channel id. Each is a
 * suspend call that returns the BaseResponse unchanged.
 */
package com.mm.data.repository

import com.mm.data.ServiceFactory
import com.mm.data.bean.BaseResponse
import com.mm.data.bean.CreatePayOrderRsp
import com.mm.data.bean.PayGoodRsp
import com.mm.data.bean.PayMethodRsp
import com.telnovel.mvvm.mvvm.BaseRepository

class PayRepository : BaseRepository() {

    /**
     * 创建支付订单
     */
    suspend fun createPayOrder(goodsId: Int, payChannelId: Int): BaseResponse<CreatePayOrderRsp> {
        // Both ids go into one map, under the key strings goodsId and payChannelId exactly as
        // written here.
        return ServiceFactory.apiMainService.createPayOrder(
            mapOf("goodsId" to goodsId, "payChannelId" to payChannelId)
        )
    }

    /**
     * 获取支付商品
     */
    suspend fun fetchPayGood(): BaseResponse<List<PayGoodRsp>> {
        return ServiceFactory.apiMainService.fetchPayGood()
    }

    /**
     * 获取支付方式
     */
    suspend fun fetchPayMethod(): BaseResponse<List<PayMethodRsp>> {
        return ServiceFactory.apiMainService.fetchPayMethod()
    }

}
