package com.downloader.videotiktok.utils.file

import android.app.Activity
import android.os.Build
import com.downloader.videotiktok.model.ItemInfoVideo

/**
 * Reads a saved video's details; Factory picks the variant for the running Android version.
 */
interface MetaDataFile {

    operator fun invoke(pathFile: String, timeFile: Long): ItemInfoVideo

    class Factory(private val activity: Activity) {
        fun create(): MetaDataFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MetaDataFileApi29(activity)
        } else {
            MetaDataFileBelowApi29(activity)
        }
    }
}
