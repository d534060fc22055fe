/*
 * Holds the shared preference keys, request and screen codes, display suffixes and storage
 * permissions used across the app, plus a clock helper and the pattern that tells whether text
 * contains a tiktok.com link.
 */
package com.downloader.videotiktok.utils

import android.Manifest

object Constants {
    const val SAVE_CLIPBOARD = "CLIPBOARD"
    const val SHARE_TIKTOK = 1
    const val REPOST_TIKTOK = 0
    const val SHARE_FR_TIKTOK = 3
    const val OPEN_TIP = "OPEN_TIP"
    const val OPEN_PLAY = "OPEN_PLAY"
    const val OPEN_FIRST_APP = "OPEN_FIRST_APP"
    const val RUNNING = "RUNNING"
    const val DM_TIKTOK = "https://www.tiktok.com/"
    const val PLAY_FIRST = 17933
    const val TIP_FIRST = 19678
    const val VIDEO_FRAGMENT = 11192
    const val DOWNLOAD_FRAGMENT = 12355
    /**
     * Appended to the numbers built by FileUtil.getFrameRate and FileUtil.getBitrate.
     */
    const val SUB_FRAME_RATE = " fs"
    const val SUB_BITRATE_RATE = " kbs"
    const val PATH_DUMP_ADS = "PATH_DUMP_ADS"
    const val DATA_OTHER_APP = "DATA_OTHER_APP"
    val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Returns epoch milliseconds.
     */
    fun currentTime():Long{
        return System.currentTimeMillis()
    }
    /**
     * Both prefix groups are optional and repeatable, so a match needs only "tiktok.com";
     * PreviewUtil uses containsMatchIn, so the link may sit anywhere inside longer text.
     */
    val RG_TIKTOK = "(?:https:\\/\\/)*(?:www\\.)*(tiktok\\.com)".toRegex()
    const val tikTokDownloaderFolder = "TikTok-Downloader"
}
