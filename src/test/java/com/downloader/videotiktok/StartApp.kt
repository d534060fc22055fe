// Starts the app on the Robolectric host the way a phone does, prints each screen and saves a
// picture of it under target/screens. An example, not a test: run it with the README's command.
package com.downloader.videotiktok

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.time.Duration
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {
    private var screen = 0

    @Test
    fun start() {
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show(activity, "splash")
        activity.findViewById<View>(R.id.btn_start).performClick()

        activity = launch(shadowOf(app).nextStartedActivity)
        for (page in 1..3) {
            show(activity, "tips-$page")
            activity.findViewById<View>(R.id.btn_next).performClick()
            settle()
        }

        activity = launch(shadowOf(app).nextStartedActivity)
        show(activity, "main-video")
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        show(activity, "main-download")
    }

    private fun launch(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        settle()
        return activity
    }

    /** Lets the main looper and the app's worker threads (downloads, image decoding) run. */
    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }

    private fun show(activity: Activity, name: String) {
        settle()
        val root = activity.window.decorView
        // Drawing also settles scrolling views (pagers scroll in computeScroll), so it comes first.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/%02d-%s.png".format(++screen, name))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen $screen: $name (${activity.javaClass.simpleName}), picture $file")
        printTexts(root, Rect(0, 0, root.width, root.height))
    }

    private fun printTexts(view: View, screen: Rect) {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        if (!view.isShown || !screen.intersects(at[0], at[1], at[0] + view.width, at[1] + view.height)) return
        if (view is TextView && view.text.isNotBlank()) println("   ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), screen)
    }
}
