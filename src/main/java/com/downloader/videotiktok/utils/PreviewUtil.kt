/*
 * Reports whether a link is new: it takes text shared in by another app first, or else clipboard
 * text that matches the link pattern, and compares it with the last value stored in Hawk under
 * SAVE_CLIPBOARD. A value counts as new only if it differs from the stored one, and it is stored
 * at once, so the next call with the same link returns false.
 */
package com.downloader.videotiktok.utils

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

import com.downloader.videotiktok.ui.activity.MainActivity
import com.orhanobut.hawk.Hawk

object PreviewUtil {
    fun isShowPreview(activityOwner: MainActivity): Boolean {
        var content = getLinkFromTikTok(activityOwner)
        if (content == null) {
            content = getFromClipBoard(activityOwner)
        }

        val contentOld = Hawk.get<String>(Constants.SAVE_CLIPBOARD, "")

        // With no shared text and no matching clipboard text, content is null and the result is
        // false.
        val isNew = (content != null) && (contentOld != content)

        if (isNew) {
            Hawk.put(Constants.SAVE_CLIPBOARD, content)
        }

        return isNew
    }

    fun getFromClipBoard(activityOwner: MainActivity): String? {
        val clipboardManager = activityOwner.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboardManager.primaryClip
        // For an empty clipboard, toString on null yields "null", which fails the pattern check
        // and returns null.
        val content = clip?.getItemAt(0)?.text.toString()
        return if (checkLinkTikTok(content)) content else null
    }

    fun getLinkFromTikTok(activityOwner: MainActivity): String? {
        if (activityOwner.intent?.action == Intent.ACTION_SEND) {
            if ("text/plain" == activityOwner.intent.type) {
                val textOther = activityOwner.intent.getStringExtra(Intent.EXTRA_TEXT)
                // Shared text is returned without the pattern check that clipboard text must pass.
                if (textOther != null) return textOther
            }
        }
        return null
    }

    fun deleteDataReceivedFromOtherApp(activityOwner: MainActivity) {
        // Only the data URI is cleared, and with it the type, so getLinkFromTikTok no longer takes
        // the shared text and a link copied later is offered; the action and EXTRA_TEXT stay.
        activityOwner.intent?.data = null
    }
    fun checkLinkTikTok(url : String) : Boolean{
        return Constants.RG_TIKTOK.containsMatchIn(url)
    }

}
