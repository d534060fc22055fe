/*
 * Collects free-text feedback and hands it to a mail app as a prefilled message to
 * Specifications.MAIL_APP. The app name goes in the subject and the SDK level and device model go
 * in the body; Later just closes the dialog.
 */
package com.downloader.videotiktok.ui.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import com.downloader.videotiktok.R
import com.downloader.videotiktok.base.BaseDialog
import com.downloader.videotiktok.databinding.DialogFeedbackBinding
import com.downloader.videotiktok.utils.Specifications
import kotlin.text.trimIndent

class FeedbackDialog(val activity: Activity) : BaseDialog(activity) {

    private lateinit var binding: DialogFeedbackBinding

    override fun layoutView(): View {
        binding = DialogFeedbackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun listeners() {
        binding.btnLater.setOnClickListener {
            dismiss()
        }
        binding.btnSend.setOnClickListener {
            // trimIndent drops the blank first and last lines and the shared indentation, so each
            // field starts its own line.
            var body = """ 
                        Version app: 5
                        Android version: ${Build.VERSION.SDK_INT}
                        Device name: ${Build.MODEL}
                        Feedback: ${binding.edtEmail.text}
                        """.trimIndent()
            // Encoded so that line breaks, spaces and reserved characters survive inside the
            // mailto query instead of breaking it apart.
            body = Uri.encode(body)
            val subject = Uri.encode("${context.getString(R.string.app_name)} (com.downloader.videotiktok)")
            val emailTo = Specifications.MAIL_APP
            val emailIntent = "mailto:$emailTo?&subject=$subject&body=$body"
            // ACTION_SENDTO with a mailto URI is answered only by mail apps, which read the
            // subject and body from the query. Without one, a toast says so.
            try {
                activity.startActivity(Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse(emailIntent)
                })
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, R.string.error_no_mail_app, Toast.LENGTH_SHORT).show()
            }
            // Runs whether or not a mail app opened.
            dismiss()
        }
    }
}
