/*
 * Tells the user a permission was denied and offers one button that closes the dialog and opens
 * this app's details page in system settings.
 */
package com.downloader.videotiktok.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.downloader.videotiktok.base.BaseDialog
import com.downloader.videotiktok.databinding.LayoutPermissionDeniedBinding

class PermissionDeniedDialog(val activity: Activity) : BaseDialog(activity) {

    private lateinit var binding: LayoutPermissionDeniedBinding

    override fun layoutView(): View {
        binding = LayoutPermissionDeniedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun listeners() {
        binding.btnOpenSettings.setOnClickListener {
            this.dismiss()
            goToSetting()
        }
    }

    private fun goToSetting() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI tells ACTION_APPLICATION_DETAILS_SETTINGS which app's details page to
        // open.
        val uri: Uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

}
