/*
 * Starts outside activities: opening a link in the package named by TIKTOK_T_PACKAGE, opening the
 * store page, and sharing a video file or the store link. Each public method builds an Intent and
 * calls startActivity. An ActivityNotFoundException shows the error_tiktok_not_install toast, and
 * any other exception is only logged through Logger. Video sharing goes through a FileProvider
 * content URI rather than a raw file path.
 */
package com.downloader.videotiktok.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.downloader.videotiktok.R
import java.io.File

object ActionUtil {
    private const val TIKTOK_T_PACKAGE = "com.ss.android.ugc.trill"

    /**
     * An empty urlLink, the default, falls back to Constants.DM_TIKTOK. setPackage limits the
     * target to one package, so if it is not installed startActivity throws
     * ActivityNotFoundException and the toast is shown.
     */
    fun openTikTok(activity: Activity, urlLink: String = "") {
        try {
            val intent: Intent = if (urlLink.isNotEmpty()) {
                Log.d("TAG", "openTikTok: shareLink $urlLink")
                Intent(Intent.ACTION_VIEW, Uri.parse(urlLink))
            } else {
                Log.d("TAG", "openTikTok: vao day ")
                Intent(Intent.ACTION_VIEW, Uri.parse(Constants.DM_TIKTOK))
            }
            intent.setPackage(TIKTOK_T_PACKAGE)
            activity.startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.error_tiktok_not_install, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Logger.logMessage(e.message.toString())
        }
    }

    /**
     * No package is set, so any app that handles the URI can open it.
     */
    fun checkUpdate(activity: Activity) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(Specifications.URL_PLAY_STORE_APP)
            )
            activity.startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.error_tiktok_not_install, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Logger.logMessage(e.message.toString())
        }
    }

    /**
     * REPOST_TIKTOK shares the video to the TikTok package only, SHARE_TIKTOK to any app handling
     * video, and SHARE_FR_TIKTOK shares the store link as text. Any other value starts the bare
     * Intent as is.
     */
    fun actionOnTikTok(states: Int, activity: Activity, pathFile: String = "") {
        // Stays a bare Intent with no action when states matches none of the three constants.
        var intent = Intent()
        try {
            when (states) {
                Constants.REPOST_TIKTOK -> {
                    // intentContent fills in and returns the same Intent object, so setPackage
                    // afterwards applies to the share intent.
                    intent = intentContent(activity, intent, pathFile)
                    intent.setPackage(TIKTOK_T_PACKAGE)
                }
                Constants.SHARE_TIKTOK -> {
                    intent = intentContent(activity, intent, pathFile)
                }
                Constants.SHARE_FR_TIKTOK -> {
                    intent = intentShareApp(intent, Specifications.URL_PLAY_STORE_BROWSER)
                }
            }
            activity.startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.error_tiktok_not_install, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Logger.logMessage(e.message.toString())
        }
    }

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException for a file outside the provider's
     * configured paths, and the caller's generic catch only logs it.
     */
    private fun intentContent(
        activity: Activity,
        intent: Intent,
        pathFile: String
    ): Intent {
        // The authority string must match the provider declared in the manifest, or the lookup
        // fails.
        val uri = FileProvider.getUriForFile(
            activity,
            "com.downloader.videotiktok.provider",
            File(pathFile)
        )
        intent.action = Intent.ACTION_SEND
        intent.type = "video/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        return intent
    }

    /**
     * Sends text only, so the receiver gets the link as plain text with no attachment.
     */
    private fun intentShareApp(intent: Intent, text: String): Intent {
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        return intent
    }

}
