/*
 * Runs the pay, settings, about, browser and payment-answer screens against StubServers and checks
 * their lists, toasts, started intents and finishing. payScreen waits until both the goods list
 * and the method list are filled. selected reads the selection flags straight from either
 * adapter's data. The test class itself subscribes to the event bus in one test, to record the
 * codes posted. PayTask.resultStatus is static, so stop puts it back to UNPAID after every test.
 */
package com.peldarex.elves

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.mm.common.eventbus.EventBusUtils
import com.mm.common.eventbus.EventMessage
import com.mm.data.bean.PayGoodRsp
import com.mm.data.bean.PayMethodRsp
import com.peldarex.elves.browser.WebViewActivity
import com.peldarex.elves.browser.js.AndroidInterface
import com.peldarex.elves.page.mine.AboutActivity
import com.peldarex.elves.page.mine.SettingActivity
import com.peldarex.elves.page.pay.PayActivity
import com.peldarex.elves.wxapi.WXPayEntryActivity
import lib.android.util.common.AppPrefs
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServers

@RunWith(RobolectricTestRunner::class)
class PayAndMineScreensTest {

    private val servers = StubServers()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        servers.close()
        PayTask.resultStatus = PayTask.UNPAID
    }

    private fun payScreen(): PayActivity {
        val activity = launch(PayActivity::class.java)
        val methods = activity.findViewById<RecyclerView>(R.id.pay_rv_method)
        // Goods and methods load separately; the screen is ready only once there are two methods
        // and three goods.
        idleUntil { methods.adapter!!.itemCount == 2 && activity.findViewById<RecyclerView>(R.id.pay_rv_good).adapter!!.itemCount == 3 }
        return activity
    }

    /**
     * Both lists use BaseQuickAdapter; goods rows hold PayGoodRsp and method rows hold
     * PayMethodRsp, and each exposes a selected flag.
     */
    @Suppress("UNCHECKED_CAST")
    private fun selected(list: RecyclerView) =
        (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<Any, *>).data.map {
            if (it is PayGoodRsp) it.selected else (it as PayMethodRsp).selected
        }

    @Test
    fun goodsAndMethodsLoadWithTheFirstSelectedAndATapMovesTheSelection() {
        val activity = payScreen()
        val goods = activity.findViewById<RecyclerView>(R.id.pay_rv_good)
        val methods = activity.findViewById<RecyclerView>(R.id.pay_rv_method)
        // On load, only the first goods item and the first method are selected.
        assertEquals(listOf(true, false, false), selected(goods))
        assertEquals(listOf(true, false), selected(methods))

        // The result is unused; the call comes first so that the holder lookup on the next line
        // finds row 2.
        goods.rowView(2, R.id.ll_good_price)
        goods.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        methods.rowView(1, R.id.tv_pay_method_name)
        methods.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Selection is single per list: tapping a row clears the previous one.
        assertEquals(listOf(false, false, true), selected(goods))
        assertEquals(listOf(false, true), selected(methods))
    }

    @Test
    fun alipayOrderIsCreatedAtTheStubAndTheUnpaidAnswerShowsTheFailure() {
        val activity = payScreen()
        // With the first method (ALIPAY) selected and PayTask answering UNPAID, the order is
        // created at the server and the failure toast shows.
        activity.findViewById<TextView>(R.id.pay_rv_right).performClick()
        val failed = activity.getString(R.string.str_vip_pay_failed)
        idleUntil { ShadowToast.getTextOfLatestToast() == failed }
        assertNotNull(servers.main.lastHeaders["/order/create"])
    }

    @Test
    fun wechatPayWithoutWechatInstalledShowsItsToast() {
        val activity = payScreen()
        val methods = activity.findViewById<RecyclerView>(R.id.pay_rv_method)
        // Selects the second method (WECHAT) before paying; with no app installed to take the
        // payment, the screen shows its toast instead.
        methods.rowView(1, R.id.tv_pay_method_name)
        methods.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<TextView>(R.id.pay_rv_right).performClick()
        val missing = activity.getString(R.string.str_wechat_apk_inexistence)
        idleUntil { ShadowToast.getTextOfLatestToast() == missing }
    }

    /**
     * Event codes received through onEvent while this test instance is registered on the bus.
     */
    private val events = mutableListOf<Int>()

    @Subscribe
    fun onEvent(event: EventMessage<*>) {
        events += event.code
    }

    @Test
    fun wechatPayAnswerToastsItsResultPostsThePaidEventAndCloses() {
        // Registered only for this test and unregistered in finally, so the bus does not keep the
        // instance after a failed assertion.
        EventBusUtils.register(this)
        try {
            // An answer code of 0 shows the success toast, posts event 10001 and finishes the
            // screen.
            val paid = Robolectric.buildActivity(WXPayEntryActivity::class.java, wechatPayAnswer(app, 0)).setup().get()
            assertEquals(app.getString(R.string.str_vip_pay_success), ShadowToast.getTextOfLatestToast())
            assertTrue(paid.isFinishing)
            assertEquals(listOf(10001), events)

            // An answer code of -2 shows the failure toast, finishes the screen, and posts no
            // further event, so the list still holds one code.
            val failed = Robolectric.buildActivity(WXPayEntryActivity::class.java, wechatPayAnswer(app, -2)).setup().get()
            assertEquals(app.getString(R.string.str_vip_pay_failed), ShadowToast.getTextOfLatestToast())
            assertTrue(failed.isFinishing)
            assertEquals(listOf(10001), events)
        } finally {
            EventBusUtils.unregister(this)
        }
    }

    @Test
    fun settingsSwitchKeepsItsStateWhenOpenedAgain() {
        val first = launch(SettingActivity::class.java)
        // The switch starts checked; a second launch reads back the toggled value, so the state is
        // persisted rather than held by the screen.
        assertTrue(first.findViewById<Switch>(R.id.setting_sw_custom).isChecked)
        first.findViewById<Switch>(R.id.setting_sw_custom).performClick()
        assertFalse(launch(SettingActivity::class.java).findViewById<Switch>(R.id.setting_sw_custom).isChecked)
    }

    @Test
    fun aboutShowsVersionAndDeviceIdCopiesTheIdAndOpensAgreementAndPrivacyInTheBrowser() {
        val activity = launch(AboutActivity::class.java)
        val deviceId = AppPrefs.getInstance().sp.getString("SP_DEVICE_ID", "")!!
        assertEquals("Version 1.0.0", activity.findViewById<TextView>(R.id.about_tv_version).text)
        // The id label shows the stored device id, and clicking it copies the id to the clipboard
        // and toasts.
        activity.findViewById<TextView>(R.id.about_tv_user_info).apply { assertEquals(deviceId, text) }.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(deviceId, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(activity.getString(R.string.str_content_clipboard_success), ShadowToast.getTextOfLatestToast())

        activity.findViewById<TextView>(R.id.about_tv_aggreement).performClick()
        assertEquals("https://portal.example/agreement.html", nextStarted().getStringExtra(WebViewActivity.KEY_WEB_URL))
        activity.findViewById<TextView>(R.id.about_tv_privacy).performClick()
        assertEquals("https://portal.example/privacy.html", nextStarted().getStringExtra(WebViewActivity.KEY_WEB_URL))
    }

    @Test
    fun browserLoadsItsUrlWithTheAppsAgentAndJsObjectAndGoesBackThroughItsHistory() {
        val intent = Intent(app, WebViewActivity::class.java).putExtra(WebViewActivity.KEY_WEB_URL, "https://portal.example/privacy.html")
        val activity = launch(WebViewActivity::class.java, intent)
        val webView = activity.mAgentWeb.mWebCreator.mWebView
        assertEquals("https://portal.example/privacy.html", shadowOf(webView).lastLoadedUrl)
        // The app appends its own suffix to the WebView's default user agent and registers
        // AndroidInterface under JS_ANDROID.
        assertTrue(webView.settings.userAgentString.endsWith(" Elves/android"))
        assertTrue(shadowOf(webView).getJavascriptInterface(com.peldarex.elves.browser.BrowserActivity.JS_ANDROID) is AndroidInterface)

        // Following a link gives the WebView history. The first back press goes back inside it,
        // and the second, with nothing left to go back to, finishes the screen.
        followLink(webView, "https://portal.example/privacy/detail.html")
        val back = { activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)) }
        back()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        back()
        assertTrue(activity.isFinishing)
    }
}

