/*
 * Builds the version strings for the about screen through AppUtils.textFormat and string
 * resources, and holds store and contact constants. versionAbout nests the formatted version name
 * inside the about template.
 */
package com.downloader.videotiktok.utils

import android.content.Context

import com.downloader.videotiktok.R

object Specifications {
    private fun versionName(context: Context): String {
        return AppUtils.textFormat(context, R.string.app_version_code, "1.0.4")
    }

    fun versionAbout(context: Context): String {
        return AppUtils.textFormat(context, R.string.about_app_version, versionName(context))
    }
    /**
     * The market scheme opens the store app; the https form serves as the browser address.
     */
    const val URL_PLAY_STORE_APP = "market://details?id=com.downloader.videotiktok"
    const val URL_PLAY_STORE_BROWSER = "https://play.google.com/store/apps/details?id=com.downloader.videotiktok"
    const val MAIL_APP = "support@mail.example"
}
