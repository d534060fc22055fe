/*
 * Exercises the ad SDK's load, show, banner, app-open and loading-percent paths on the Robolectric
 * host. Each test first calls ready(), which waits until the app's remote config is stored in Hawk
 * and can swap in a JSON config of its own, initialising each network in MAP_NETWORK again with
 * AdConfig. Load results reach the shared callback and pile up in answers in call order. adLog
 * then reads the SDK's MOBILE_AD log to tell which network tried or showed which position.
 * restore() resets the timeout, logging and AdUtil caches, which are process-wide and would
 * otherwise leak into later tests.
 */
package com.downloader.videotiktok

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.downloader.videotiktok.ad.AdConfig
import com.downloader.videotiktok.ui.activity.MainActivity
import com.downloader.videotiktok.ui.fragment.DownloadFragment
import com.google.android.gms.ads.AdView
import com.n2q.sdk.MobileConfig
import com.n2q.sdk.ads.AdError
import com.n2q.sdk.ads.AdUtil
import com.n2q.sdk.ads.MobileAds
import com.n2q.sdk.billing.BillingUtil
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class AdsTest : AppTest() {
    /**
     * Each report of the callback, in order: "loaded" on success, otherwise the error's message,
     * so one list shows both the outcome and the order of several loads.
     */
    private val answers = ArrayList<String>()
    private val callback = object : MobileAds.LoadAdCallback {
        override fun onLoaded() { answers += "loaded" }
        override fun onLoadError(error: AdError.LoadAdError) { answers += error.message }
    }

    /** Waits for the app's config request; [json] replaces it, with AdUtil's caches cleared as in a new process. */
    private fun ready(json: String? = null) {
        // The app writes HAWK_JSON_DATA once its config request is stored; idleUntil fails the
        // test if that takes longer than 10 seconds.
        idleUntil { Hawk.contains("HAWK_JSON_DATA") }
        if (json != null) {
            clearAdUtil()
            AdUtil.push(json)
            // After the push every registered network is initialised with AdConfig again, so the
            // networks pick up the pushed config and not the one the app loaded.
            AdUtil.MAP_NETWORK.values.forEach { it.initAd(AdConfig::class.java) }
        }
    }

    /**
     * A bare Activity with none of the app's UI, enough for SDK calls that only need an Activity.
     */
    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** "network position" of each SDK log line of [action]. */
    private fun adLog(action: String) = ShadowLog.getLogsForTag("MOBILE_AD").map { it.msg }
        .filter { it.startsWith("[$action") }
        .map { it.substringAfter("] [").substringBefore(" -") + " " + it.substringAfterLast("[").trimEnd(']') }

    @After
    fun restore() {
        // Some tests set the timeout to 0 or turn logging on; both switches are process-wide, so
        // they go back to 10000 ms and off here.
        MobileConfig.timeOut(10000)
        MobileConfig.enableLog(false)
        clearAdUtil()
    }

    @Test
    fun mainShowsBannerAndDownloadTabNative() {
        ready()
        val main = start(MainActivity::class.java).get()
        assertTrue(main.findViewById<ViewGroup>(R.id.rl_ad_banner).getChildAt(0) is AdView)
        val download = main.supportFragmentManager.fragments.filterIsInstance<DownloadFragment>().first()
        val native = download.requireView().findViewById<ViewGroup>(R.id.ad_banner)
        // The Download fragment's native ad view is bound once Main is up: its headline view holds
        // local-tab-1.
        assertEquals("local-tab-1", native.findViewById<TextView>(R.id.ad_headline).text)
    }

    @Test
    fun loadFailsBeforeAnyNetwork() {
        ready()
        val activity = activity()
        // mAdConfig is a static field of MobileAds; setting it to null makes the SDK act as if it
        // was never initialised.
        val config = MobileAds::class.java.getDeclaredField("mAdConfig").apply { isAccessible = true }
        config.set(null, null)
        BillingUtil.isPurchase(true)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info the connectivity check fails. The three loads that follow
        // each meet one more condition than the one before.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        MobileAds.load(activity, AdConfig.AD_PLAY, callback)
        config.set(null, AdConfig::class.java)
        MobileAds.load(activity, AdConfig.AD_PLAY, callback)
        BillingUtil.isPurchase(false)
        MobileAds.load(activity, AdConfig.AD_PLAY, callback)
        // First load: no config, purchased, offline gives "Ad init fail", so the config check
        // comes first. Second: config back, still purchased and offline gives "Purchased", so the
        // purchase check precedes the connectivity check. Third: only offline is left, which gives
        // "No Internet".
        assertEquals(listOf("Ad init fail", "Purchased", "No Internet"), answers)
    }

    @Test
    fun loadGoesDownNetworksAndShowFollowsTheLoader() {
        // Judging by the expected log, networks are tried in the order of pr: AD_MOB first, then
        // IRON_SOURCE. _id_play is configured only for ir, so AdMob is tried and passed over
        // before ironSource loads it.
        ready("""{"pr":"am, ir","ai":[
            {"t":"INTERSTITIAL","p":"_id_play","n":"ir","i":"key"},
            {"t":"INTERSTITIAL","p":"_id_download","n":"am","i":"unit"},
            {"t":"INTERSTITIAL","p":"_id_closepopup","n":"am","i":""}]}""")
        val activity = activity()
        MobileConfig.enableLog(true)
        listOf(AdConfig.AD_PLAY, AdConfig.AD_DOWNLOAD, AdConfig.AD_CLOSE_POPUP).forEach {
            MobileAds.load(activity, it, callback)
            // Idling after each load lets it finish and report before the next one starts, so
            // answers and the log keep the order play, download, closepopup.
            idle()
        }
        // _id_closepopup loads on no network: after AD_MOB and then IRON_SOURCE fail it reports
        // "Ad load fail", and it never shows.
        assertEquals(listOf("loaded", "loaded", "Ad load fail"), answers)
        assertEquals(listOf("AD_MOB _id_play", "IRON_SOURCE _id_play", "AD_MOB _id_download",
            "AD_MOB _id_closepopup", "IRON_SOURCE _id_closepopup"), adLog("AD_LOADING"))
        // A show goes to the network that loaded the position: play to IRON_SOURCE, though AD_MOB
        // was tried first, and download to AD_MOB.
        MobileAds.showInterstitial(activity, AdConfig.AD_PLAY)
        MobileAds.showInterstitial(activity, AdConfig.AD_DOWNLOAD)
        assertEquals(listOf("IRON_SOURCE _id_play", "AD_MOB _id_download"), adLog("AD_SHOWING"))
    }

    @Test
    fun ironSourceBannerShowsOnlyOnceLoaded() {
        ready("""{"pr":"ir","ai":[{"t":"BANNER","p":"_id_banner_ir","n":"ir","i":"key"}]}""")
        val activity = activity()
        val box = FrameLayout(activity)
        MobileAds.load(activity, "_id_banner_ir")
        // The load has not finished yet, so this show puts nothing in box; after idle() the same
        // call adds the banner view.
        MobileAds.showBanner(activity, "_id_banner_ir", box)
        assertEquals(0, box.childCount)
        idle()
        MobileAds.showBanner(activity, "_id_banner_ir", box)
        assertEquals(1, box.childCount)
    }

    @Test
    fun firstReportWinsAndLoadTimesOut() {
        ready()
        val activity = activity()
        MobileAds.load(activity, AdConfig.AD_PLAY, callback)
        // Idling past the timeout after a successful load still leaves one report: once "loaded"
        // has been reported, the timeout adds nothing.
        idle(MobileConfig.timeOut() + 1000)
        // With a 0 ms timeout the second load times out before any network answers and reports
        // "Time Out".
        MobileConfig.timeOut(0)
        MobileAds.load(activity, AdConfig.AD_PLAY, callback)
        idle()
        assertEquals(listOf("loaded", "Time Out"), answers)
    }

    @Test
    fun appOpenShownWhenAppComesBack() {
        ready()
        MobileConfig.enableLog(true)
        val main = start(MainActivity::class.java)
        MobileAds.load(main.get(), AdConfig.AD_APP_OPEN)
        idle()
        // Going to the background alone shows no app-open ad; only the return through start and
        // resume logs one impression for _id_start.
        main.pause().stop()
        idle()
        assertEquals(0, appOpenShown())
        main.start().resume()
        idle()
        assertEquals(1, appOpenShown())
    }

    /**
     * Counts impressions by their MOBILE_EVENT log lines, so it needs logging turned on before the
     * ad is shown.
     */
    private fun appOpenShown() = ShadowLog.getLogsForTag("MOBILE_EVENT")
        .count { it.msg.startsWith("[ad_impression]") && "position=_id_start" in it.msg }

    @Test
    fun loadingPercentShowsValueOrRunsOverTimeOut() {
        ready()
        val activity = activity()
        val box = FrameLayout(activity)
        // A fixed value sets both the text and the progress bar: 40 gives "40%" and progress 40.
        MobileAds.loadingPercent(activity, box, 40)
        assertEquals("40%", box.findViewById<TextView>(R.id.txt_loading).text)
        assertEquals(40, box.findViewById<ProgressBar>(R.id.pgb_loading).progress)
        // -1 makes the loader count up by itself over the timeout; after timeOut ms the text reads
        // "100%".
        MobileAds.loadingPercent(activity, box, -1)
        idle(MobileConfig.timeOut())
        // The second call leaves one child in box, not two.
        assertEquals(1, box.childCount)
        assertEquals("100%", box.findViewById<TextView>(R.id.txt_loading).text)
    }
}
