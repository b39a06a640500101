/*
 * Calls the app's view models and OkHttp client against StubServers and checks both what comes
 * back and what the server received. Each view-model test runs a request through await, which
 * returns the value posted to the given live data, or through awaitError, which returns the error
 * message. The device test chains three calls: check, register, then describe with the stored
 * token. Request headers are read back from servers.main.lastHeaders, keyed by path.
 */
package com.peldarex.elves

import com.google.gson.JsonParser
import com.mm.data.bean.DeviceInitReq
import com.peldarex.elves.http.config.DefaultRetrofitConfig
import com.peldarex.elves.vm.DeviceViewModel
import com.peldarex.elves.vm.FaceViewModel
import com.peldarex.elves.vm.HeroViewModel
import com.peldarex.elves.vm.PayViewModel
import lib.android.util.common.AppPrefs
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.StubServers
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private val servers = StubServers()

    @After
    fun stop() = servers.close()

    @Test
    fun deviceIsCheckedRegisteredAndDescribedWithItsToken() {
        val deviceId = AppPrefs.getInstance().sp.getString("SP_DEVICE_ID", "")!!
        val viewModel = DeviceViewModel()
        // A device the server has never seen reports init as false.
        assertFalse(viewModel.await(viewModel.mCheckInitResult) { viewModel.checkDeviceInit() }!!.init)

        // The last field is this install's device id, so the server files the registration under
        // the same key that devices is read by.
        val req = DeviceInitReq("Google", "Pixel7", "[arm64-v8a]", "35", false, false, false, deviceId)
        val token = viewModel.await(viewModel.mInitDeviceResult) { viewModel.initDevice(req) }!!.token
        assertEquals("Pixel7", servers.main.devices[deviceId]!!.request!!["deviceName"].asString)
        // Once registered, the check returns the token that registration issued.
        assertEquals(token, viewModel.await(viewModel.mCheckInitResult) { viewModel.checkDeviceInit() }!!.token)

        // The info call reads its token from the stored preferences, so the token must be stored
        // first.
        AppPrefs.getInstance().sp.edit().putString("SP_DEVICE_TOKEN", token).apply()
        val info = viewModel.await(viewModel.mDeviceInfoResult) { viewModel.getDeviceInfo() }!!
        assertFalse(info.vipStatus)
        val infoHeaders = servers.main.lastHeaders["/device/info"]!!
        assertEquals(token, infoHeaders.getFirst("token"))
        assertEquals(App.CHANNEL, infoHeaders.getFirst("channel"))
        assertEquals("1", infoHeaders.getFirst("versionCode"))
        // CommonInterceptor's listed paths go without the app's headers.
        assertNull(servers.main.lastHeaders["/device/init"]!!.getFirst("token"))
        assertNull(servers.main.lastHeaders["/device/checkInit"]!!.getFirst("channel"))
    }

    @Test
    fun faceCategoriesAndTheFacesOfEach() {
        val viewModel = FaceViewModel()
        val categories = viewModel.await(viewModel.mFaceCategoryResult) { viewModel.fetchFaceCategory() }!!
        assertEquals(listOf("男生脸型", "女生脸型"), categories.map { it.name })
        val faces = viewModel.await(viewModel.mFaceListResult) { viewModel.fetchFaceList(categories[1].id) }!!
        assertEquals(listOf("201", "202", "203"), faces.map { it.number })
        // The server returns a relative picture path, and the app resolves it against the server's
        // base URL.
        assertEquals(servers.main.url + "/files/face_f1.png", faces[0].picUrl)
    }

    @Test
    fun heroListAndAHerosDetailOnOnePlatform() {
        val viewModel = HeroViewModel()
        val heroes = viewModel.await(viewModel.mHeroListResult) { viewModel.fetchHeroList() }!!
        assertEquals(listOf("李白", "安琪拉", "公孙离"), heroes.map { it.cname })
        val detail = viewModel.await(viewModel.mHeroDetailResult) { viewModel.fetchHeroDetail("李白", "iwx") }!!
        assertEquals("iwx", detail.platform)
        assertEquals("北京市", detail.city)
        assertEquals("8502", detail.guobiao)
    }

    @Test
    fun goodsMethodsAndAnOrderForEachPayChannel() {
        val viewModel = PayViewModel()
        assertEquals(3, viewModel.await(viewModel.mPayGoodResult) { viewModel.fetchPayGood() }!!.size)
        val methods = viewModel.await(viewModel.mPayMethodResult) { viewModel.fetchPayMethod() }!!
        assertEquals(listOf("ALIPAY", "WECHAT"), methods.map { it.payType })

        // The first argument picks the goods (9 is refused as unknown goods below), and the second
        // picks the channel: 1 gives an ALIPAY order whose body carries the goods amount, and 2
        // gives a WECHAT order.
        val alipay = viewModel.await(viewModel.mCreatePayOrderResult) { viewModel.createPayOrder(2, 1) }!!
        assertEquals("ALIPAY", alipay.payType)
        assertTrue(JsonParser.parseString(alipay.payStr).asJsonObject["body"].asString.contains("total_amount=30.0"))
        val wechat = viewModel.await(viewModel.mCreatePayOrderResult) { viewModel.createPayOrder(1, 2) }!!
        assertEquals("Sign=WXPay", JsonParser.parseString(wechat.payStr).asJsonObject["packageValue"].asString)
    }

    @Test
    fun appClientKeepsThePortAndTheEncodedQueryAndLogsNoToken() {
        AppPrefs.getInstance().sp.edit().putString("SP_DEVICE_TOKEN", "secret-token").apply()
        val logged = mutableListOf<String>()
        // Captures records from OkHttp's logger, so the test can check both that requests are
        // logged and that the token never appears in a log line.
        val log = Logger.getLogger("okhttp3.OkHttpClient").apply { level = Level.INFO }
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        log.addHandler(handler)
        // The stub server's own address: a port of its own, which the URL setting leaves alone.
        val response = DefaultRetrofitConfig().initOkHttpClient()
            .newCall(Request.Builder().url("${servers.main.url}/goods/list?name=Tom%20%26%20Jerry").build()).execute()
        log.removeHandler(handler)
        assertEquals(200, response.code())
        // %20 and %26 stay encoded on the way out, so the & does not split the parameter, and the
        // decoded value comes back whole.
        assertEquals("Tom & Jerry", response.request().url().queryParameter("name"))
        // The token is sent as a header even though it is kept out of the logs.
        assertEquals("secret-token", servers.main.lastHeaders["/goods/list"]!!.getFirst("token"))
        assertTrue(logged.isNotEmpty() && logged.none { "secret-token" in it })
    }

    @Test
    fun refusedRequestsReachTheErrorPath() {
        val faces = FaceViewModel()
        // Each refused request ends on the error path with the server's message as it stands.
        assertEquals("unknown category", faces.awaitError({ faces.fetchFaceList(99) }))
        // A failed request leaves the result live data unset.
        assertNull(faces.mFaceListResult.value)
        val hero = HeroViewModel()
        assertEquals("unknown platform xx", hero.awaitError({ hero.fetchHeroDetail("李白", "xx") }))
        val pay = PayViewModel()
        assertEquals("unknown goods", pay.awaitError({ pay.createPayOrder(9, 1) }))
        val device = DeviceViewModel()
        assertEquals("unknown token", device.awaitError({ device.getDeviceInfo() }))
    }
}
