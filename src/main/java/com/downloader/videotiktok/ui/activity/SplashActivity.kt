package com.downloader.videotiktok.ui.activity

import android.content.Intent
import android.view.View
import com.downloader.videotiktok.R
import com.downloader.videotiktok.base.BaseActivity
import com.downloader.videotiktok.databinding.ActivitySplashBinding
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
        // The same placement id is used to load and to show, so the shown ad is the one just
        // loaded.
        MobileAds.load(this, "_id_start", object : MobileAds.LoadAdCallback {
            override fun onLoaded() {
                // startApp runs on both load success and load error, so navigation never waits on
                // the ad.
                startApp()
                MobileAds.showAppOpen(this@SplashActivity, "_id_start")
            }

            override fun onLoadError(error: AdError.LoadAdError) {
                startApp()
            }
        })
    }

    private fun startApp() {
        // Unset reads as 0. Any value other than 17933 shows the Start button, and pressing Start
        // stores 17933 so later launches skip it.
        val isFirstApp = Hawk.get<Int>("OPEN_FIRST_APP", 0)
        if (isFirstApp == 0 || isFirstApp != 17933) {
            mBinding.layoutProgress.visibility = View.INVISIBLE
            mBinding.btnStart.visibility = View.VISIBLE
        } else {
            moveToMain()
        }
    }

    override fun listener() {
        mBinding.apply {
            btnStart.setOnClickListener {
                Hawk.put("OPEN_FIRST_APP", 17933)
                moveToMain()
            }
        }

    }

    private fun moveToMain() {
        // TipsActivity writes 19678 when the tips are left; any other value routes through the
        // tips again.
        val isTip = Hawk.get<Int>("OPEN_TIP", 0)
        when (isTip) {
            19678 -> {
                moveToHome()
            }
            else -> {
                moveToTips()
            }
        }
        // Splash finishes after starting the next screen, so back never returns here.
        finish()
    }

    private fun moveToPremium() {
        if (MobileBilling.isPurchased()) return
        startActivity(Intent(this, PremiumActivity::class.java))
    }

    private fun moveToHome() {
        startActivity(Intent(this, MainActivity::class.java))
        // Started after Main so it sits on top; skipped when a purchase already exists.
        moveToPremium()
    }

    private fun moveToTips() {
        startActivity(Intent(this, TipsActivity::class.java))
    }
}
