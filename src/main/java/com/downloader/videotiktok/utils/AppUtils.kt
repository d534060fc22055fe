/*
 * Helpers for dp-to-pixel conversion, formatted resource strings, the status bar height, runtime
 * permission checks, date formatting and opening the policy page. Permission checks treat every
 * API level below 23 as already granted.
 */
package com.downloader.videotiktok.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Locale

object AppUtils {

    /**
     * Uses system display metrics, so the result does not depend on a Context. At density 2.75,
     * 94dp gives 258.5px.
     */
    fun dpToPx(dp: Float): Float {
        val metrics = Resources.getSystem().displayMetrics
        return dp * metrics.density
    }

    fun textFormat(context: Context, resId: Int, vararg arg: Any?): String {
        return String.format(context.resources.getString(resId), *arg)
    }

    fun textFormatPercent(context: Context, resId: Int, vararg arg: Any?): String {
        // The percent sign is appended after formatting, so a format of %d with 42 gives 42%.
        return String.format(context.resources.getString(resId), *arg) + "%"
    }

    fun getStatusBarHeight(activity: Context): Int {
        var height = 0
        // getIdentifier returns 0 when the platform has no such dimen, and the height then stays
        // 0.
        val resourceId: Int =
            activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            height = activity.resources.getDimensionPixelSize(resourceId)
        }
        return height
    }


    /**
     * Returns false at the first permission not granted. An empty permissions list returns true.
     */
    fun isGranted(activity: Activity, vararg permissions: String): Boolean {
        if (!isMarshmallow()) return true
        for (element in permissions) {
            if (!checkPermission(
                    activity,
                    element
                )
            ) return false
        }
        return true
    }

    private fun checkPermission(context: Context, permission: String): Boolean {
        return if (!isMarshmallow()) true else (ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Only the first denied permission decides the result. It returns true when the rationale
     * should not be shown, which covers both a permission never requested and one denied
     * permanently. Below API 23, or when none is denied, it returns false.
     */
    fun checkPermissionDenied(activity: Activity, vararg permissions: String): Boolean {
        if (isMarshmallow()) {
            for (permiss in permissions) {
                val result = ContextCompat.checkSelfPermission(activity, permiss)
                if (result == PackageManager.PERMISSION_DENIED) {
                    return !ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        permiss
                    )
                }
            }
        }
        return false
    }

    private fun isMarshmallow(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * DateFormat.format accepts the Long as epoch milliseconds and uses the default time zone, so
     * 0 gives 01/01/1970 in UTC.
     */
    fun formatDate(time: Long): String {
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        return sdf.format(time)
    }

    fun policy(activity: Activity) {
        // Any failure, including no browser being available, is only printed and nothing is shown
        // to the user.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://apppolicy.example/policy.html")
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
