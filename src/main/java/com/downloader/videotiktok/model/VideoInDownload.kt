/*
 * Gson wrapper mapping a JSON object's "data" field onto a VideoResponse.
 */
package com.downloader.videotiktok.model

import com.google.gson.annotations.SerializedName

data class VideoInDownload(
    @SerializedName("data")
    val videoResponse: VideoResponse,
)
