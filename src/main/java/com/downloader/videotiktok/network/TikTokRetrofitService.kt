/*
 * Retrofit contract: one GET to api/ carrying the video link as the url query parameter.
 */
package com.downloader.videotiktok.network

import com.downloader.videotiktok.model.VideoInDownload
import retrofit2.http.GET
import retrofit2.http.Query

interface TikTokRetrofitService {

    @GET("api/")
    suspend fun getVideo(@Query("url") url: String): VideoInDownload
}
