/*
 * Receives WeChat Pay results sent back to the app and turns them into user feedback and
 * analytics. onCreate creates the WeChat API object and passes it the launching intent.
 * onNewIntent passes later intents to that same object, which calls back into onReq or onResp.
 * onResp shows a toast, posts an event-bus message on success, records a pay-result event, then
 * closes without a transition.
 */
package com.peldarex.elves.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.peldarex.elves.R
import com.mm.common.eventbus.EventBusUtils
import com.mm.common.eventbus.EventMessage
import com.mm.common.log.HpLog
import com.mm.common.view.HpToast
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private fun initWxSDK() {
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        mWxApi.handleIntent(intent, this)
    }

    private lateinit var mWxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWxSDK()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest delivery, and mWxApi is already set by
        // onCreate at this point.
        setIntent(intent)
        mWxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        HpLog.i("微信支付请求: $req")
    }

    override fun onResp(resp: BaseResp?) {
        HpLog.i("微信支付返回: ${Gson().toJson(resp)}")
        // Responses of other command types skip reporting but still reach finish, so the screen
        // closes either way.
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val map: MutableMap<String, String> = mutableMapOf()
            // Only errCode 0 counts as success; any nonzero code is reported as failed.
            if (resp.errCode == 0) {
                HpToast.showShort(this, getString(R.string.str_vip_pay_success))
                EventBusUtils.post(EventMessage(10001))
                map["PAY_RESULT"] = "SUCCESS"
                map["PAY_METHOD"] = "WECHAT"
            } else {
                HpToast.showShort(this, getString(R.string.str_vip_pay_failed))
                map["PAY_RESULT"] = "FAILED"
                map["PAY_METHOD"] = "WECHAT"
                // The whole response is serialized so the analytics event carries its error code
                // and message.
                map["PAY_ERROR_DESC"] = Gson().toJson(resp)
            }
            MobclickAgent.onEvent(this, "CLICK_PAY_RESULT", map)
        }
        finish()
        overridePendingTransition(0, 0)
    }
}
