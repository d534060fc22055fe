package com.downloader.videotiktok

import android.view.View
import com.downloader.videotiktok.ui.activity.MainActivity
import com.downloader.videotiktok.ui.activity.PremiumActivity
import com.downloader.videotiktok.ui.activity.SplashActivity
import com.downloader.videotiktok.ui.activity.TipsActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun firstRunShowsStartThenTips() {
        val splash = start(SplashActivity::class.java).get()
        val btnStart = splash.findViewById<View>(R.id.btn_start)
        assertEquals(View.VISIBLE, btnStart.visibility)
        btnStart.performClick()
        assertEquals(17933, Hawk.get<Int>("OPEN_FIRST_APP"))
        assertEquals(TipsActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchGoesToMainThenPremium() {
        Hawk.put("OPEN_FIRST_APP", 17933)
        Hawk.put("OPEN_TIP", 19678)
        start(SplashActivity::class.java)
        assertEquals(PremiumActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertNull(nextStarted())
    }
}
