/*
 * Sets up app-wide services once when the process starts: Firebase analytics, the ad, billing and
 * event SDK, the download library, a fixed light theme, default font injection for inflated views,
 * and Hawk key-value storage. The ad and billing SDKs are given config classes instead of
 * instances. `enableAdOpenApp` receives the key that `AdConfig` registers with the app-open
 * format. The SDK is initialised with `init` before tracking and ad calls are made on it.
 */
package com.downloader.videotiktok

import androidx.appcompat.app.AppCompatDelegate
import com.downloader.PRDownloader
import com.downloader.videotiktok.ad.AdConfig
import com.downloader.videotiktok.ad.BillingConfig
import com.downloader.videotiktok.base.BaseApplication
import com.google.firebase.analytics.FirebaseAnalytics
import com.n2q.sdk.MobileConfig
import com.n2q.sdk.ads.MobileAds
import com.n2q.sdk.billing.MobileBilling
import com.n2q.sdk.event.MobileEvent
import com.orhanobut.hawk.Hawk
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

class MainApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        FirebaseAnalytics.getInstance(this)
        MobileConfig.init(this, packageName)
        MobileConfig.enableTracking(true)
        MobileEvent.trackingInstall()
        MobileAds.init(AdConfig::class.java)
        MobileAds.enableAdOpenApp(AdConfig.AD_APP_OPEN)
        MobileBilling.init(BillingConfig::class.java)
        PRDownloader.initialize(applicationContext)
        // Forces light mode whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The builder keeps a single default font path, so the last `setDefaultFontPath` call,
        // `Roboto-Medium`, is the default. The `fontPath` attribute lets a layout choose another
        // font for one view.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/SanFranciscoDisplay-Medium.ttf")
                                .setDefaultFontPath("fonts/SanFranciscoDisplay-Regular.ttf")
                                .setDefaultFontPath("fonts/SanFranciscoDisplay-SemiBold.ttf")
                                .setDefaultFontPath("fonts/Roboto-Medium.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()
                ))
                .build())
        // Hawk is built with default settings here, before any screen can read stored values from
        // it.
        Hawk.init(applicationContext).build()
    }
}
