/*
 * Fetches video details for a link by first waiting a fixed delay and then calling the Retrofit
 * service on the IO dispatcher.
 */
package com.downloader.videotiktok.network

import com.downloader.videotiktok.model.VideoInDownload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TikTokDownload(private val delayBeforeRequest: Long, private val service: TikTokRetrofitService) {

    suspend fun getVideo(url: String): VideoInDownload = withContext(Dispatchers.IO) {
        // delay suspends without blocking the thread, and a zero or negative value skips the wait.
        delay(delayBeforeRequest)
        service.getVideo(url)
    }

}
