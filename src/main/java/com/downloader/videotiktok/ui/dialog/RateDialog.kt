/*
 * Asks the user to rate the app. Moving the rating bar stores the whole-star count and enables
 * Rate only when it is above zero, while Later just closes. Rate closes the dialog and, for four
 * or five stars, opens the store page. It falls back to the browser address if no app can open the
 * store link. Lower ratings only close the dialog.
 */
package com.downloader.videotiktok.ui.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.downloader.videotiktok.base.BaseDialog
import com.downloader.videotiktok.databinding.DialogRateBinding
import com.downloader.videotiktok.utils.Specifications

class RateDialog(val activity : Activity) : BaseDialog(activity) {
    private lateinit var binding: DialogRateBinding
    /**
     * Whole stars from the bar's float value, truncated: 3.5 becomes 3, and 0.5 becomes 0.
     */
    private var numberStar : Int = 0

    override fun layoutView(): View {
        binding = DialogRateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun listeners() {
        binding.apply {

            simpleRatingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
                numberStar = rating.toInt()
                btnRate.isEnabled = numberStar > 0
            }
            btnLater.setOnClickListener {
                dismiss()
            }

            btnRate.setOnClickListener {
                // Ignore clicks while no whole star is chosen.
                if (numberStar == 0){
                    return@setOnClickListener
                }else{

                    dismiss()
                    // Only high ratings are sent on to the store page
                    if (numberStar == 5 || numberStar == 4){
                        try {
                            // Throws ActivityNotFoundException when no installed app handles the
                            // store link, which sends control to the browser link below.
                            activity.startActivity(Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(Specifications.URL_PLAY_STORE_APP)))

                        } catch (anfe: ActivityNotFoundException) {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(Specifications.URL_PLAY_STORE_BROWSER)
                                )
                            )

                        }

                    }
                }
            }



        }
    }
}
