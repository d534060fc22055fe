/*
 * Mutable, Serializable video record; urlFile defaults to empty and idFile to zero.
 */
package com.downloader.videotiktok.model

import java.io.Serializable

data class ItemVideo(
    var pathFile:String,
    var urlFile: String = "",
    var timeFile:Long,
    var idFile:Int = 0
) : Serializable
