/*
 * Backs a payment flow with three live data fields for the goods list, the payment method list and
 * the created order. Each method passes a repository call and its field to the inherited
 * superLaunchRequest, and observers read results from those fields.
 */
package com.peldarex.elves.vm

import com.mm.data.bean.CreatePayOrderRsp
import com.mm.data.bean.PayGoodRsp
import com.mm.data.bean.PayMethodRsp
import com.mm.data.repository.PayRepository
import com.telnovel.mvvm.mvvm.BaseViewModel
import com.telnovel.mvvm.mvvm.livedata.CommonLiveData

class PayViewModel : BaseViewModel<PayRepository>() {

    val mPayGoodResult = CommonLiveData<List<PayGoodRsp>>()
    val mPayMethodResult = CommonLiveData<List<PayMethodRsp>>()
    val mCreatePayOrderResult = CommonLiveData<CreatePayOrderRsp>()

    fun fetchPayGood() = superLaunchRequest(mPayGoodResult){
        repository.fetchPayGood()
    }

    fun fetchPayMethod() = superLaunchRequest(mPayMethodResult){
        repository.fetchPayMethod()
    }

    /**
     * The two ids go to the repository unchecked, and nothing here requires fetchPayGood or
     * fetchPayMethod to run first.
     */
    fun createPayOrder(goodsId: Int, payChannelId: Int) = superLaunchRequest(mCreatePayOrderResult){
        repository.createPayOrder(goodsId,payChannelId)
    }
}
