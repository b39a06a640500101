/*
 * Stand-in for the app's own API (API.MAIN), which can't be had here: keeps devices and their
 * tokens, and answers every endpoint of ApiMainService from data/main.json.
 */
package stub.server

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class MainApiStub(port: Int = 0) : StubServer("main.json", port) {

    class Device(val token: String, val vipStatus: Boolean, val expireTime: Long, val request: JsonObject?)

    /** Registered devices by id, first the ones the data file names. */
    val devices = ConcurrentHashMap<String, Device>()

    private val orders = AtomicInteger()

    init {
        for (element in data.getAsJsonArray("devices")) {
            val device = element.asJsonObject
            devices[device["deviceId"].asString] = Device(
                device["token"].asString, device["vipStatus"].asBoolean, device["expireTime"].asLong, null
            )
        }
    }

    override fun answer(request: Request): Any? = when (request.path) {
        "/device/init" -> {
            val deviceId = request.body["deviceId"]?.asString
            if (deviceId.isNullOrEmpty()) {
                Refusal(400, "deviceId missing")
            } else {
                val known = devices[deviceId]
                val device = Device(UUID.randomUUID().toString(), known?.vipStatus ?: false, known?.expireTime ?: 0L, request.body)
                devices[deviceId] = device
                mapOf("init" to true, "token" to device.token)
            }
        }
        "/device/checkInit" -> {
            val device = devices[request.body["deviceId"]?.asString ?: ""]
            mapOf("init" to (device != null), "token" to (device?.token ?: ""))
        }
        "/device/info" -> {
            val token = request.headers.getFirst("token")
            val device = devices.values.firstOrNull { it.token == token }
            device?.let { mapOf("vipStatus" to it.vipStatus, "expireTime" to it.expireTime) }
                ?: Refusal(401, "unknown token")
        }
        "/app/notice" -> data["notice"]
        "/app/config" -> data["config"]
        "/app/check/update" -> {
            val update = data["update"]
            val installed = request.headers.getFirst("versionCode")?.toLongOrNull() ?: 0L
            if (update.isJsonObject && update.asJsonObject["versionCode"].asString.toLong() > installed) {
                withOwnUrls(update)
            } else {
                JsonNull.INSTANCE
            }
        }
        "/quality/function/list" -> withOwnUrls(data["functions"])
        "/quality/ai/config" -> withOwnUrls(data["ai"])
        "/pubg/face/category" -> data["categories"]
        "/pubg/face/list" -> data.getAsJsonObject("faces")[request.query["id"] ?: ""]?.let { withOwnUrls(it) }
            ?: Refusal(404, "unknown category")
        "/goods/list" -> data["goods"]
        "/goods/pay/method" -> data["methods"]
        "/order/create" -> createOrder(request.body)
        else -> if (request.path.startsWith("/files/")) {
            File(File(dataDir, "files"), request.path.substringAfterLast('/'))
        } else {
            Refusal(404, "no such path")
        }
    }

    private fun createOrder(body: JsonObject): Any {
        val goods = data.getAsJsonArray("goods").map { it.asJsonObject }
            .firstOrNull { it["id"].asInt == body["goodsId"]?.asInt } ?: return Refusal(404, "unknown goods")
        val method = data.getAsJsonArray("methods").map { it.asJsonObject }
            .firstOrNull { it["id"].asInt == body["payChannelId"]?.asInt } ?: return Refusal(404, "unknown pay channel")
        val orderNo = "ORDER%06d".format(orders.incrementAndGet())
        val price = goods["price"].asString
        val payType = method["payType"].asString
        val payStr = when (payType) {
            "ALIPAY" -> JsonObject().apply {
                addProperty("body", "out_trade_no=$orderNo&subject=${goods["name"].asString}&total_amount=$price")
            }
            "WECHAT" -> JsonObject().apply {
                addProperty("appid", "wx_stub_app")
                addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""))
                addProperty("packageValue", "Sign=WXPay")
                addProperty("partnerId", "stub_partner")
                addProperty("prepayId", "prepay_$orderNo")
                addProperty("sign", "stub_sign_$orderNo")
                addProperty("timestamp", (System.currentTimeMillis() / 1000).toString())
            }
            else -> return Refusal(400, "pay channel $payType not supported")
        }
        return mapOf("payType" to payType, "payStr" to payStr.toString())
    }
}
