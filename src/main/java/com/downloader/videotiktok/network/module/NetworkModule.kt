package com.downloader.videotiktok.network.module

import com.downloader.videotiktok.network.TikTokDownload
import com.downloader.videotiktok.network.TikTokRetrofitService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule(private val delayBeforeRequest: Long) {

    /**
     * Date fields in responses must match this pattern or parsing fails.
     */
    private val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()

    private fun getRetrofit(): Retrofit {
        // Builds a new Retrofit on each call. The base URL must end with a slash so that "api/" is
        // appended to it; the system property videotiktok.api.url points it at another server.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("videotiktok.api.url", "https://www.tikwm.com/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun getTikTokRetrofitService(): TikTokRetrofitService =
        getRetrofit().create(TikTokRetrofitService::class.java)

    /**
     * Each call creates a new Retrofit and service.
     */
    fun getTikTokDownload(): TikTokDownload =
        TikTokDownload(delayBeforeRequest, getTikTokRetrofitService())

}
