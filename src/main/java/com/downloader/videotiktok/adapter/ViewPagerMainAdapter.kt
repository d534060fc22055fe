/*
 * Supplies a fixed list of fragments to a `ViewPager`, one page per fragment. Only the visible
 * page's fragment is resumed, as set by `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT`.
 */
package com.downloader.videotiktok.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

open class ViewPagerMainAdapter(private val fragmentList: ArrayList<Fragment>, manager: FragmentManager) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment = fragmentList[position]
    /**
     * Only pages 0 and 1 have titles. Any later page gets null.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Download"
            1 -> "Video"
            else -> null
        }
    }
}
