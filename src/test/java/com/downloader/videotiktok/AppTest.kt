package com.downloader.videotiktok

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.downloader.PRDownloader
import com.downloader.videotiktok.room.AppDatabase
import com.n2q.sdk.ads.AdUtil
import com.n2q.sdk.ads.RestAd
import host.LocalServers
import host.MediaStoreProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/**
 * Runs each test on the Robolectric host as the app runs on a phone: the local servers are up and
 * the settings point at them before MainApp starts, the MediaStore stand-in is registered and the
 * storage permissions are granted.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class AppTest {
    protected lateinit var servers: LocalServers
    protected val app: MainApp get() = RuntimeEnvironment.getApplication() as MainApp

    @Before
    fun startHost() {
        servers = LocalServers().start()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        idle()
    }

    @After
    fun stopHost() {
        PRDownloader.cancelAll()
        servers.stop()
        Glide.tearDown()
        // Process-wide singletons outlive the test's application; reset them as a new process would.
        AppDatabase.getInstance(app).close()
        reset(AppDatabase::class.java, "instance", null)
        reset(RestAd::class.java, "isRequest", false)
        clearAdUtil()
        reset(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** AdUtil caches the parsed remote config for the whole process; clears it as a new process has it. */
    fun clearAdUtil() = listOf("adModels", "adNetworks").forEach {
        (AdUtil::class.java.getDeclaredField(it).apply { isAccessible = true }.get(null) as ArrayList<*>).clear()
    }

    private fun reset(owner: Class<*>, field: String, value: Any?) =
        owner.getDeclaredField(field).apply { isAccessible = true }.set(null, value)

    /** Runs the main looper for [millis] of clock time, giving worker threads real time too. */
    fun idle(millis: Long = 100) {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 5))
            Thread.sleep(5)
        }
    }

    /** Idles until [done] holds, for network and disk work on worker threads. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) idle(20)
        assertTrue("timed out", done())
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { idle() }

    /** The activity the app asked the host to start last, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
