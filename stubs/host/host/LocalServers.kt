// Stand-ins, on 127.0.0.1, for the two servers the app talks to: the video API (GET api/?url=<link>,
// answered from the videos folder, which also serves the media) and the SDK's ad config server
// (POST {"path":"\/api/config","package_name":...}, answered from a JSON data file).
package host

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Properties
import org.json.JSONObject

class LocalServers(
    private val videos: File = File("stubs/videos"),
    private val adConfig: File = File("stubs/adconfig.json")
) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/api/") { answer(it) { videoApi(it) } }
        server.createContext("/files/") { answer(it) { media(it) } }
        server.createContext("/config") { answer(it) { config(it) } }
    }

    /** Starts both servers and points the app's settings at them. */
    fun start(): LocalServers {
        server.start()
        System.setProperty("videotiktok.api.url", baseUrl)
        System.setProperty("n2q.config.url", baseUrl + "config")
        return this
    }

    fun stop() {
        server.stop(0)
        System.clearProperty("videotiktok.api.url")
        System.clearProperty("n2q.config.url")
    }

    private class Reply(val status: Int, val body: ByteArray, val type: String = "application/json")

    private fun answer(exchange: HttpExchange, handler: (HttpExchange) -> Reply) {
        val reply = try {
            handler(exchange)
        } catch (e: Exception) {
            Reply(400, "{\"msg\":\"${e.message}\"}".toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, reply.body.size.toLong().takeIf { it > 0 } ?: -1)
        exchange.responseBody.use { it.write(reply.body) }
    }

    /** The video that a link names is its last path segment: <id>.mp4, <id>.jpg, <id>.properties. */
    private fun videoApi(exchange: HttpExchange): Reply {
        val query = exchange.requestURI.rawQuery ?: throw IllegalArgumentException("no url")
        val link = query.split("&").map { it.split("=", limit = 2) }
            .firstOrNull { it[0] == "url" && it.size == 2 }?.let { URLDecoder.decode(it[1], "UTF-8") }
            ?: throw IllegalArgumentException("no url")
        val id = link.substringBefore("?").trimEnd('/').substringAfterLast('/')
        val details = File(videos, "$id.properties")
        val data = JSONObject()
        if (id.isNotEmpty() && File(videos, "$id.mp4").isFile && details.isFile) {
            val props = Properties().apply { details.reader().use { load(it) } }
            data.put("title", props.getProperty("title", ""))
                .put("author", JSONObject().put("nickname", props.getProperty("nickname", "")))
                .put("origin_cover", "${baseUrl}files/$id.jpg")
                .put("play", "${baseUrl}files/$id.mp4")
        } else {
            data.put("title", "").put("author", JSONObject().put("nickname", ""))
                .put("origin_cover", "").put("play", "")
        }
        return Reply(200, JSONObject().put("code", 0).put("data", data).toString().toByteArray())
    }

    private fun media(exchange: HttpExchange): Reply {
        val file = File(videos, exchange.requestURI.path.removePrefix("/files/"))
        if (!file.isFile) return Reply(404, ByteArray(0))
        return Reply(200, file.readBytes(), if (file.extension == "mp4") "video/mp4" else "image/jpeg")
    }

    /** Answers the config stored for the package asked about; a package with none gets 404. */
    private fun config(exchange: HttpExchange): Reply {
        val request = JSONObject(exchange.requestBody.bufferedReader().readText())
        require(request.getString("path") == "/api/config") { "unknown path" }
        val config = JSONObject(adConfig.readText()).optJSONObject(request.getString("package_name"))
            ?: return Reply(404, "{}".toByteArray())
        return Reply(200, config.toString().toByteArray())
    }
}
