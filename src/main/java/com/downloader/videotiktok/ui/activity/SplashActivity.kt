/*
 * Shows a progress view while an app-open ad loads. When the ad loads or fails to load, startApp
 * decides what comes next. If the first-run flag is not PLAY_FIRST, it reveals a Start button, and
 * tapping Start stores the flag and moves on. Otherwise it moves on straight away. moveToMain
 * sends the user to the tips or to MainActivity based on the tips flag. MainActivity is also
 * topped with PremiumActivity for users who have not purchased. The splash then finishes in every
 * case.
 */
package com.downloader.videotiktok.ui.activity

import android.content.Intent
import android.view.View
import com.downloader.videotiktok.R
import com.downloader.videotiktok.ad.AdConfig
import com.downloader.videotiktok.base.BaseActivity
import com.downloader.videotiktok.databinding.ActivitySplashBinding
import com.downloader.videotiktok.utils.Constants
import com.n2q.sdk.ads.AdError
import com.n2q.sdk.ads.MobileAds
import com.n2q.sdk.billing.MobileBilling
import com.orhanobut.hawk.Hawk

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun init() {
        loadAds()
    }

    private fun loadAds() {
        mBinding.layoutProgress.visibility = View.VISIBLE
        mBinding.btnStart.visibility = View.INVISIBLE

        MobileAds.loadingPercent(this, mBinding.layoutProgress, -1)
        MobileAds.load(this, AdConfig.AD_APP_OPEN, object : MobileAds.LoadAdCallback {
            override fun onLoaded() {
                // startApp is called before the ad is asked to show, so navigation goes ahead
                // whether or not the ad appears. A load error takes the same path with no ad at
                // all.
                startApp()
                MobileAds.showAppOpen(this@SplashActivity, AdConfig.AD_APP_OPEN)
            }

            override fun onLoadError(error: AdError.LoadAdError) {
                startApp()
            }
        })
    }

    private fun startApp() {
        // Unset reads as 0. Any value other than PLAY_FIRST shows the Start button, and pressing
        // Start stores PLAY_FIRST so later launches skip it.
        val isFirstApp = Hawk.get<Int>(Constants.OPEN_FIRST_APP, 0)
        if (isFirstApp == 0 || isFirstApp != Constants.PLAY_FIRST) {
            mBinding.layoutProgress.visibility = View.INVISIBLE
            mBinding.btnStart.visibility = View.VISIBLE
        } else {
            moveToMain()
        }
    }

    override fun listener() {
        mBinding.apply {
            btnStart.setOnClickListener {
                Hawk.put(Constants.OPEN_FIRST_APP, Constants.PLAY_FIRST)
                moveToMain()
            }
        }

    }

    private fun moveToMain() {
        // TipsActivity writes TIP_FIRST when the tips are left; any other value routes through the
        // tips again.
        val isTip = Hawk.get<Int>(Constants.OPEN_TIP, 0)
        when (isTip) {
            Constants.TIP_FIRST -> {
                moveToHome()
            }
            else -> {
                moveToTips()
            }
        }
        // Reached after either route, so the splash never stays in the back stack.
        finish()
    }

    private fun moveToPremium() {
        if (MobileBilling.isPurchased()) return
        startActivity(Intent(this, PremiumActivity::class.java))
    }

    private fun moveToHome() {
        startActivity(Intent(this, MainActivity::class.java))
        // Started after MainActivity, so PremiumActivity sits on top of it and closing it lands on
        // Main. Users who have purchased skip it.
        moveToPremium()
    }

    private fun moveToTips() {
        startActivity(Intent(this, TipsActivity::class.java))
    }
}
