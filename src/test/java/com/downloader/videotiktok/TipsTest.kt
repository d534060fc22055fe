/*
 * Walks through the three-page guide. For each page the test checks the step label, the guide
 * text, an image that loads later, Skip showing only on page one, and the button reading Done only
 * on the last page. Finishing or skipping writes OPEN_TIP and opens Main. Once that marker is set,
 * a later visit only closes itself.
 */
package com.downloader.videotiktok

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.downloader.videotiktok.ui.activity.MainActivity
import com.downloader.videotiktok.ui.activity.TipsActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TipsTest : AppTest() {
    /**
     * Guide texts in page order, indexed by page - 1.
     */
    private val guides = listOf(R.string.step_1_guide, R.string.step_2_guide, R.string.step_3_guide)

    @Test
    fun firstTipsShowThreePagesThenDoneOpensMain() {
        val tips = start(TipsActivity::class.java).get()
        val next = tips.findViewById<TextView>(R.id.btn_next)
        // The first child of the dots indicator holds one dot per page.
        assertEquals(3, (tips.findViewById<ViewGroup>(R.id.dots_indicator).getChildAt(0) as ViewGroup).childCount)
        for (page in 1..3) {
            // listFragmentTip holds the page fragments in page order.
            val view = tips.listFragmentTip[page - 1].requireView()
            assertEquals("Step $page", view.findViewById<TextView>(R.id.txt_step).text.toString())
            assertEquals(tips.getString(guides[page - 1]), view.findViewById<TextView>(R.id.txt_step_guide).text.toString())
            idleUntil { view.findViewById<ImageView>(R.id.img_guide).drawable != null }
            assertEquals(if (page == 1) View.VISIBLE else View.INVISIBLE, tips.findViewById<View>(R.id.btn_skip).visibility)
            assertEquals(if (page == 3) "Done" else "Next", next.text.toString())
            next.performClick()
            idle()
        }
        // Leaving the guide by Done stores 19678 under OPEN_TIP.
        assertEquals(19678, Hawk.get<Int>("OPEN_TIP"))
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(tips.isFinishing)
    }

    /**
     * Skip on a first visit writes the marker and opens Main. On a second visit, Done on the last
     * page just finishes, with no new activity.
     */
    @Test
    fun skipLeavesTipsAndLaterVisitsOnlyFinish() {
        val first = start(TipsActivity::class.java).get()
        first.findViewById<View>(R.id.btn_skip).performClick()
        assertEquals(19678, Hawk.get<Int>("OPEN_TIP"))
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(first.isFinishing)

        val again = start(TipsActivity::class.java).get()
        again.findViewById<ViewPager>(R.id.vpg).currentItem = 2 // a swipe to the last page
        idle()
        again.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(again.isFinishing)
        assertNull(nextStarted())
    }
}
