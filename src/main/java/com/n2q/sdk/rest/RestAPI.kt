package com.n2q.sdk.rest

import android.os.Handler
import android.os.Looper
import com.n2q.sdk.Logged
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Posts the items as one JSON object to the config server, off the main thread, and answers on the
 * main thread. The server is the system property n2q.config.url; with none set nothing is sent.
 */
object RestAPI {

    const val SERVER_PROPERTY = "n2q.config.url"

    class DataItem(val key: String, val value: String)

    interface RestAPICallback {
        fun onResponse(jsonData: String)
        fun onError(error: String)
    }

    fun requestAPI(callback: RestAPICallback, vararg items: DataItem) {
        val handler = Handler(Looper.getMainLooper())
        val server = System.getProperty(SERVER_PROPERTY)
        if (server.isNullOrEmpty()) {
            handler.post { callback.onError("No config server") }
            return
        }
        // Values go in as given: "path" comes already escaped for JSON.
        val body = items.joinToString(",", "{", "}") { "\"${it.key}\":\"${it.value}\"" }
        Logged.restApi("request", body)
        thread {
            try {
                val connection = URL(server).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
                val code = connection.responseCode
                if (code !in 200..299) throw IllegalStateException("HTTP $code")
                val response = connection.inputStream.bufferedReader().use { it.readText() }
                Logged.restApi("response", response)
                handler.post { callback.onResponse(response) }
            } catch (e: Exception) {
                Logged.restApi("error", e.toString())
                handler.post { callback.onError(e.toString()) }
            }
        }
    }
}
