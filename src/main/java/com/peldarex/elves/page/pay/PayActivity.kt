/*
 * Shows a recharge screen with two single-select lists, one of goods and one of payment methods,
 * creates an order from the selected pair, and hands that order's payment string to the Alipay or
 * WeChat SDK. initData asks the ViewModel for both lists, and dataObserver fills the adapters and
 * marks the remembered positions as selected. The click listeners move the selected flag and keep
 * mLastPayGoodPos and mLastPayMethodPos in step with it. The pay button calls createPayOrder, and
 * that call's success observer calls launchPayApk. Alipay runs on a worker thread and sends its
 * result back to mAliPayHandler, which shows a toast, posts an event on success and logs an
 * analytics event.
 */
package com.peldarex.elves.page.pay

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.annotation.FieldTarget
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.blankj.utilcode.util.AppUtils

import com.alipay.sdk.app.PayTask
import com.peldarex.elves.R
import com.peldarex.elves.adapter.PayGoodAdapter
import com.peldarex.elves.adapter.PayMethodAdapter
import com.peldarex.elves.bean.WxPayBean
import com.peldarex.elves.vm.PayViewModel
import com.mm.common.base.BaseActivity
import com.mm.common.eventbus.EventBusUtils
import com.mm.common.eventbus.EventMessage
import com.mm.common.log.HpLog
import com.mm.common.utils.TopBarUtils
import com.mm.data.bean.CreatePayOrderRsp
import com.mm.data.bean.PayGoodRsp
import com.mm.data.bean.PayMethodRsp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent

import java.util.LinkedHashMap

/**
 * 充值 Activity
 */
class PayActivity : BaseActivity() {

    /**
     * 功能：充值 ViewModel
     */
    @FieldTarget
    lateinit var mPayViewModel : PayViewModel
    /**
     * 功能：充值商品列表 Adapter
     */
    private lateinit var mPayGoodAdapter : PayGoodAdapter

    /**
     * 功能：上次充值商品 position
     */
    private var mLastPayGoodPos = 0

    /**
     * 功能：充值方式列表 Adapter
     */
    private lateinit var mPayMethodAdapter : PayMethodAdapter

    /**
     * 功能：上次充值方式 position
     */
    private var mLastPayMethodPos = 0

    /**
     * 获取布局 Id 必须信息
     * 
     * @return 布局 Id
     */
    override fun getLayoutId() : Int = R.layout.activity_pay

    /**
     * 功能：初始化 View
     */
    override fun initView() {
        // The adapters are lateinit and are created only here, so this must run before
        // initListener or dataObserver touch them.
        super.initView()

		//初始化 TopBar
        TopBarUtils.init(this , getString(R.string.title_pay) , true)

		//init RecyclerView
        mPayGoodAdapter = PayGoodAdapter()
        // No layout manager is set here; the goods observer sets one once it knows how many goods
        // there are.
        findViewById<RecyclerView>(R.id.pay_rv_good).run {
            adapter = mPayGoodAdapter
            // The leading semicolon ends the previous statement, so the parenthesized cast starts
            // a new one. Turning off change animations lets notifyItemChanged redraw a toggled row
            // without the change crossfade.
            ;(itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
		
		//init RecyclerView
        mPayMethodAdapter = PayMethodAdapter()
        findViewById<RecyclerView>(R.id.pay_rv_method).run {
            adapter = mPayMethodAdapter
            layoutManager = LinearLayoutManager(this@PayActivity)
            ;(itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * 功能：初始化监听
     */
    override fun initListener() {
        super.initListener()

		//充值商品列表点击
        mPayGoodAdapter.setOnItemClickListener { _ , _ , position ->
            //更新数据
            (mPayGoodAdapter.data[mLastPayGoodPos] as PayGoodRsp).run {
                // The old row is cleared before the new one is set, so clicking the already
                // selected row clears it and then selects it again, and it stays selected.
                selected = false
            }
            //刷新列表
            mPayGoodAdapter.notifyItemChanged(mLastPayGoodPos)
            //更新数据
            (mPayGoodAdapter.data[position] as PayGoodRsp).run {
                selected = true
            }
            //刷新列表
            mPayGoodAdapter.notifyItemChanged(position)
            //赋值
            mLastPayGoodPos = position
        }

		//充值方式列表点击
        mPayMethodAdapter.setOnItemClickListener { _ , _ , position ->
            //更新数据
            (mPayMethodAdapter.data[mLastPayMethodPos] as PayMethodRsp).run {
                selected = false
            }
            //刷新列表
            mPayMethodAdapter.notifyItemChanged(mLastPayMethodPos)
            //更新数据
            (mPayMethodAdapter.data[position] as PayMethodRsp).run {
                selected = true
            }
            //刷新列表
            mPayMethodAdapter.notifyItemChanged(position)
            //赋值
            mLastPayMethodPos = position
        }

		//充值点击
        findViewById<TextView>(R.id.pay_rv_right).setOnClickListener {
            //获取充值商品数据
            val payGoodRsp = mPayGoodAdapter.data[mLastPayGoodPos] as PayGoodRsp
            //获取充值方式数据
            val payMethodRsp = mPayMethodAdapter.data[mLastPayMethodPos] as PayMethodRsp
            //显示弹框
            showLoading()
            //生成充值订单
            mPayViewModel.createPayOrder(payGoodRsp.id , payMethodRsp.id)

            // Analytics parameters for the click; ids are stored as strings because the map is
            // typed String to String.
            LinkedHashMap<String , String>().run {
                this["PAY_GOOD_ID"] = payGoodRsp.id.toString()
                this["PAY_GOOD_NAME"] = payGoodRsp.name
                this["PAY_METHOD_ID"] = payMethodRsp.id.toString()
                this["PAY_METHOD_NAME"] = payMethodRsp.name
                MobclickAgent.onEvent(this@PayActivity , "CLICK_PAY_CREATE" , this)
            }
        }
    }

    /**
     * 功能：数据监听
     */
    override fun dataObserver() {
        super.dataObserver()

		//数据监听：充值商品列表·成功
        quickObserveSuccess(mPayViewModel.mPayGoodResult) {
            // A null list is skipped. The remembered position is marked before the list is handed
            // over, so on first load item 0 shows as selected, and the list needs more than
            // mLastPayGoodPos entries.
            it?.run {
                //选中上次位置
                it[mLastPayGoodPos].selected = true
                //更新数据
                findViewById<RecyclerView>(R.id.pay_rv_good)
                        .layoutManager = GridLayoutManager(this@PayActivity , it.size)
                // The span count equals the list size, so every good sits in one row; for example,
                // 3 goods give 3 columns.
                mPayGoodAdapter.setNewInstance(it as MutableList<PayGoodRsp>)
            }
        }

		//数据监听：充值方式列表·成功
        quickObserveSuccess(mPayViewModel.mPayMethodResult) {
            it?.run {
                //选中上次位置
                it[mLastPayMethodPos].selected = true
                //更新数据
                mPayMethodAdapter.setNewInstance(it as MutableList<PayMethodRsp>)
            }
        }

		//数据监听：生成充值订单·成功
        quickObserveSuccess(mPayViewModel.mCreatePayOrderResult) {
            //隐藏弹框
            hideLoading()
            // hideLoading runs before the null check, so the loading dialog closes even when there
            // is no order.
            it?.run {
                //调起支付
                launchPayApk(it)
            }
        }
    }

    /**
     * 功能：获取数据
     */
    override fun initData() {
        super.initData()
        //获取充值商品列表
        mPayViewModel.fetchPayGood()
        //获取充值方式列表
        mPayViewModel.fetchPayMethod()
    }

    /**
     * 功能：调起支付
     *
     * @param createPayOrderRsp 充值 订单信息
     */
    private fun launchPayApk(createPayOrderRsp : CreatePayOrderRsp){
        HpLog.i("发起支付订单信息: $createPayOrderRsp")
        // A payType other than these two strings does nothing after the log.
        when(createPayOrderRsp.payType){
            "ALIPAY" ->{
                payByAliPay(createPayOrderRsp.payStr)
            }
            "WECHAT" ->{
                // The WeChat package is checked before its payload is parsed; without the app,
                // only a toast is shown.
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    // For WeChat, payStr is JSON mapped field by field onto WxPayBean. payByWechat
                    // accepts null and then does nothing.
                    val payResp = Gson().fromJson(createPayOrderRsp.payStr , WxPayBean::class.java)
                    payByWechat(payResp)
                } else {
                    showToast(getString(R.string.str_wechat_apk_inexistence))
                }
            }
        }
    }

    /**
     * 功能：支付宝 Flag
     */
    private val mAliPayFlag : Int = 0x0001

    /**
     * 功能：发起 支付宝 支付
     *
     * @param payStr 支付字符串
     */
    private fun payByAliPay(payStr : String){
        // For Alipay, payStr is a JSON object, and its "body" string is the order info passed to
        // payV2.
        val body = JsonParser.parseString(payStr) //生成json对象
                .asJsonObject["body"].asString
        HpLog.i("支付宝订单信息: $body")
        val alipayRunnable = Runnable {
            val alipay = PayTask(this)
            // payV2 blocks until the Alipay flow returns, which is why it runs inside this
            // Runnable on a separate thread and not on the main thread.
            val result = alipay.payV2(body, true)
            HpLog.i("发起支付宝支付返回: $result")

            // The result map travels as msg.obj, tagged with mAliPayFlag so the handler can
            // recognise it.
            val msg = Message()
            msg.what = mAliPayFlag
            msg.obj = result
            mAliPayHandler.sendMessage(msg)
        }

        // 在子线程中调用
        val alipayThread = Thread(alipayRunnable)
        alipayThread.start()
    }

    /**
     * 功能：获取 支付宝 Handler 监听
     */
    @SuppressLint("HandlerLeak")
    private val mAliPayHandler = object : Handler() {
        // The Handler is created with no Looper argument while the activity is built, so it binds
        // to the Looper of the thread that creates the activity, and this callback runs on that
        // thread.
        override fun handleMessage(msg : Message) {
            super.handleMessage(msg)
            // The map is created before the flag check, so a message with any other what still
            // logs CLICK_PAY_RESULT, with an empty map.
            val payParams: MutableMap<String, String> = LinkedHashMap()
            if (msg.what == mAliPayFlag) {
                HpLog.i("支付宝支付结果回调: ${msg.obj}")
                @Suppress("UNCHECKED_CAST")
                val payResult = (msg.obj as Map<String , Any>)
                // Only a resultStatus equal to the string "9000" counts as success. A missing
                // status or any other value goes to the failure branch.
                if (payResult["resultStatus"] != null && payResult["resultStatus"] == "9000") {
                    showToast(getString(R.string.str_vip_pay_success))

                    payParams["PAY_RESULT"] = "SUCCESS"
                    payParams["PAY_METHOD"] = "ALIPAY"

                    // Only the success branch posts this event.
                    EventBusUtils.post(EventMessage(10001))
                } else {
                    showToast(getString(R.string.str_vip_pay_failed))
                    payParams["PAY_RESULT"] = "FAILED"
                    payParams["PAY_METHOD"] = "ALIPAY"
                    // The whole result map is serialized to JSON so the failure details reach
                    // analytics.
                    payParams["PAY_ERROR_DESC"] = Gson().toJson(payResult)
                }
            }

            MobclickAgent.onEvent(this@PayActivity, "CLICK_PAY_RESULT", payParams)
        }
    }

    /**
     * 功能：发起 微信 支付
     *
     * @param payResp 支付信息 bean
     */
    private fun payByWechat(payResp : WxPayBean?){
        // A null bean, for example one parsed from an empty payStr, skips the request.
        payResp?.let {
            val msgApi = WXAPIFactory.createWXAPI(this, null)
            // The same id is registered here and set as appId on the request below.
            msgApi.registerApp("YOUR_WECHAT_APP_ID")

            // run returns this, so payReq is the filled request. Bean fields are copied across,
            // for example noncestr becomes nonceStr.
            val payReq = PayReq().run{
                this.appId = "YOUR_WECHAT_APP_ID"
                this.partnerId = it.partnerId
                this.prepayId = it.prepayId
                this.packageValue = it.packageValue
                this.nonceStr = it.noncestr
                this.timeStamp = it.timestamp
                this.sign = it.sign
                this
            }
            // The request is handed to the WeChat SDK, and no result is awaited in this method.
            msgApi.sendReq(payReq)
        }
    }
}
