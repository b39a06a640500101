/*
 * Stand-in base of the app's two servers (API.kt), which can't be had here: a small HTTP server
 * on loopback that answers from a data file beside it (stubs/server/data) in the app's
 * BaseResponse shape, {"code": 200, "msg": ..., "data": ...}, or another code with msg.
 */
package stub.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

abstract class StubServer(dataFile: String, port: Int) {

    class Request(
        val path: String,
        val query: Map<String, String>,
        val headers: Headers,
        val body: JsonObject,
        val client: String
    )

    protected val gson = Gson()
    protected val dataDir = File(DATA_DIR)

    /** The data file's content; tests may change it while the server runs. */
    val data: JsonObject = JsonParser.parseString(File(dataDir, dataFile).readText()).asJsonObject

    /** The headers of the last request on each path. */
    val lastHeaders = ConcurrentHashMap<String, Headers>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    /** The data of the answer, a File to send as it is, or a Refusal. */
    protected abstract fun answer(request: Request): Any?

    protected class Refusal(val code: Int, val msg: String)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        lastHeaders[path] = exchange.requestHeaders
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val answer = try {
            answer(Request(path, query, exchange.requestHeaders, body, exchange.remoteAddress.address.hostAddress))
        } catch (e: RuntimeException) {
            Refusal(400, "bad request: ${e.message}")
        }
        if (answer is File) {
            if (!answer.isFile) {
                exchange.sendResponseHeaders(404, -1)
                return
            }
            exchange.sendResponseHeaders(200, answer.length())
            answer.inputStream().use { it.copyTo(exchange.responseBody) }
            return
        }
        val response = JsonObject()
        if (answer is Refusal) {
            response.addProperty("code", answer.code)
            response.addProperty("msg", answer.msg)
        } else {
            response.addProperty("code", 200)
            response.addProperty("msg", "ok")
            response.add("data", answer as? JsonElement ?: gson.toJsonTree(answer))
        }
        val bytes = response.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** A copy of a data entry whose `fileUrl` or `iconUrl` paths point at this server. */
    protected fun withOwnUrls(element: JsonElement): JsonElement = element.deepCopy().also { copy ->
        val objects = if (copy.isJsonArray) copy.asJsonArray.map { it.asJsonObject } else listOf(copy.asJsonObject)
        for (obj in objects) {
            for (key in listOf("fileUrl", "iconUrl", "picUrl", "photo", "logo")) {
                val value = obj.get(key)?.asString ?: continue
                if (value.startsWith("/")) obj.addProperty(key, url + value)
            }
        }
    }

    companion object {
        /** Where the data files lie, relative to the project's root (Maven's working directory). */
        const val DATA_DIR = "stubs/server/data"
    }
}
