/*
 * Opens each entry of Main's left drawer with open() and checks what it leads to: an activity
 * intent, read through nextStarted(), or a dialog, returned by open(). One MainActivity is kept in
 * main for the whole test, so each entry is reached by opening the drawer again on the same
 * screen. The rate dialog needs a star and sends only four or more to the store. Feedback builds a
 * mail intent with the app version, Android version, device model and typed text, and falls back
 * to a toast when no app can take it. About shows the version and can send the user to the store.
 */
package com.downloader.videotiktok

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.downloader.videotiktok.ui.activity.MainActivity
import com.downloader.videotiktok.ui.activity.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DrawerTest : AppTest() {
    /**
     * The store URI that both rate and update are expected to open.
     */
    private val store = "market://details?id=com.downloader.videotiktok"
    private var main: MainActivity? = null

    @Test
    fun premiumPrivacyAndShareEntries() {
        open(R.id.btn_premium)
        assertEquals(PremiumActivity::class.java.name, nextStarted()?.component?.className)
        open(R.id.btn_privacy)
        assertEquals("https://apppolicy.example/policy.html", nextStarted()?.dataString)
        open(R.id.btn_share)
        val share = nextStarted()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("https://play.google.com/store/apps/details?id=com.downloader.videotiktok", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rateNeedsAStarAndOnlyFourOrMoreOpenTheStore() {
        var rate = open(R.id.btn_rate)!!
        // With no star chosen, the dialog's rate button is disabled; Later just closes the dialog.
        assertFalse(rate.findViewById<View>(R.id.btn_rate).isEnabled)
        rate.findViewById<View>(R.id.btn_later).performClick()
        assertFalse(rate.isShowing)
        for (stars in listOf(3, 4)) {
            rate = open(R.id.btn_rate)!!
            val bar = rate.findViewById<View>(R.id.simpleRatingBar)
            // The touch lands in the middle of the chosen star of five: for 3 stars x is width *
            // 2.5 / 5, half the bar's width; for 4 stars it is 3.5 / 5 of the width.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width * (stars - 0.5f) / 5, bar.height / 2f, 0))
            assertTrue(rate.findViewById<View>(R.id.btn_rate).isEnabled)
            rate.findViewById<View>(R.id.btn_rate).performClick()
            assertFalse(rate.isShowing)
            // Three stars closes the dialog and starts nothing; four starts the store.
            assertEquals(if (stars == 4) store else null, nextStarted()?.dataString)
        }
    }

    @Test
    fun feedbackMailsVersionDeviceAndTypedText() {
        val feedback = open(R.id.btn_feedback)!!
        feedback.findViewById<EditText>(R.id.edt_email).setText("Great app & fast?")
        feedback.findViewById<View>(R.id.btn_send).performClick()
        val mail = nextStarted()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail URI is split at &body= so the subject part can be compared as written and the
        // body URL-decoded.
        val (head, body) = mail.dataString!!.split("&body=")
        assertEquals("mailto:support@mail.example?&subject=Video%20Downloader%20(com.downloader.videotiktok)", head)
        assertEquals("Version app: 5\nAndroid version: ${Build.VERSION.SDK_INT}\nDevice name: ${Build.MODEL}\nFeedback: Great app & fast?", Uri.decode(body))
        assertFalse(feedback.isShowing)
        // With activity checks on, a start that no activity can resolve fails, so the second Send
        // finds no mail app and the app shows its toast instead.
        shadowOf(app).checkActivities(true)
        open(R.id.btn_feedback)!!.findViewById<View>(R.id.btn_send).performClick()
        assertEquals(app.getString(R.string.error_no_mail_app), toast())
    }

    @Test
    fun aboutShowsVersionAndUpdateOpensTheStore() {
        val about = open(R.id.btn_about)!!
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals("Version $version", about.findViewById<TextView>(R.id.txt_version).text.toString())
        about.findViewById<View>(R.id.btn_update).performClick()
        assertEquals(store, nextStarted()?.dataString)
        // Update starts the store but leaves About open; only Close dismisses it.
        assertTrue(about.isShowing)
        about.findViewById<View>(R.id.btn_close).performClick()
        assertFalse(about.isShowing)
        assertNull(nextStarted())
    }

    /** Opens the drawer of Main with the menu icon, taps an entry and returns the dialog it shows, if any. */
    private fun open(entry: Int): Dialog? {
        val activity = main ?: start(MainActivity::class.java).get().also { main = it }
        activity.findViewById<View>(R.id.btn_left).performClick()
        // The previous latest dialog is kept so an entry that opens nothing returns null and not
        // an old dialog.
        val before = ShadowDialog.getLatestDialog()
        activity.findViewById<View>(entry).performClick()
        idle()
        return ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }
    }
}
