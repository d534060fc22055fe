// Small replacement for the PRDownloader library: one HTTP(S) download per worker thread, results on the main looper.
package com.downloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

object PRDownloader {
    // Touched on the main thread only: start, result delivery and cancelAll.
    internal val running = HashMap<Int, DownloadRequest>()
    private var lastId = 0

    fun initialize(context: Context) {}

    fun download(url: String, dirPath: String, fileName: String) = DownloadRequestBuilder(url, dirPath, fileName)

    /**
     * Only two of the library's Status values exist in this stub. A finished, failed or cancelled
     * download gives UNKNOWN, and one still being fetched gives RUNNING.
     */
    fun getStatus(downloadId: Int) = if (running.containsKey(downloadId)) Status.RUNNING else Status.UNKNOWN

    fun cancelAll() {
        running.values.forEach { it.cancelled = true }
        running.clear()
    }

    internal fun nextId() = ++lastId
}

enum class Status { RUNNING, UNKNOWN }

class Error(val message: String?)

class Progress(val currentBytes: Long, val totalBytes: Long)

fun interface OnProgressListener {
    fun onProgress(progress: Progress)
}

interface OnDownloadListener {
    fun onDownloadComplete()
    fun onError(error: Error?)
}

class DownloadRequestBuilder internal constructor(
    private val url: String,
    private val dirPath: String,
    private val fileName: String
) {
    fun build() = DownloadRequest(url, dirPath, fileName)
}

class DownloadRequest internal constructor(
    private val url: String,
    private val dirPath: String,
    private val fileName: String
) {
    @Volatile
    internal var cancelled = false
    private var progressListener: OnProgressListener? = null
    private val main = Handler(Looper.getMainLooper())

    fun setOnProgressListener(listener: OnProgressListener) = apply { progressListener = listener }

    fun start(listener: OnDownloadListener): Int {
        // Ids here count up from 1, so the same link started twice gets two different ids. The
        // library instead derives the id from the url, folder and file name.
        val id = PRDownloader.nextId()
        PRDownloader.running[id] = this
        thread {
            val error = try {
                fetch()
                null
            } catch (e: Exception) {
                Error(e.message)
            }
            main.post {
                if (cancelled) return@post
                PRDownloader.running.remove(id)
                if (error == null) listener.onDownloadComplete() else listener.onError(error)
            }
        }
        return id
    }

    /** Writes to a part file renamed into place only when complete, so a failure leaves no half file. */
    private fun fetch() {
        val dir = File(dirPath).apply { mkdirs() }
        val part = File(dir, "$fileName.part")
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("HTTP $code")
            val total = connection.contentLengthLong
            var done = 0L
            var lastPercent = -1L
            connection.inputStream.use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (!cancelled) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        // Progress only with a known length (callers divide by it), once per percent.
                        if (total > 0 && done * 100 / total != lastPercent) {
                            lastPercent = done * 100 / total
                            val progress = Progress(done, total)
                            main.post { if (!cancelled) progressListener?.onProgress(progress) }
                        }
                    }
                }
            }
            if (cancelled || !part.renameTo(File(dir, fileName))) throw IOException("Download not completed")
        } catch (e: Exception) {
            part.delete()
            throw e
        } finally {
            connection.disconnect()
        }
    }
}
