/*
 * Gson-mapped video metadata whose helpers give display text with fallbacks, a random file name
 * and a fixed MIME type.
 */
package com.downloader.videotiktok.model

import com.google.gson.annotations.SerializedName
import java.util.UUID

class VideoResponse(
    private val author: Author,
    @SerializedName("origin_cover")
    val image: String,
    @SerializedName("play")
    val videoUrl:String,
    private val title:String
) {
    /**
     * Each call makes a new random UUID name, so keep the result if it is needed twice.
     */
    fun fileName() = "${UUID.randomUUID()}.mp4"

    /**
     * For example, an empty nickname yields "Unknown on TikTok".
     */
    fun crawNickName() = "${author.nickname.ifEmpty { "Unknown" }} on TikTok"

    fun crawImage() = image.ifEmpty { "" }

    fun crawTitle() = title.ifEmpty { "Unknown" }

    fun contentType() = "video/mp4"
}
