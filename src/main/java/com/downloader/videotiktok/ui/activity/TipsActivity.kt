/*
 * Runs a three-page tips pager with a dots indicator. The Next button advances one page at a time
 * and leaves on the last page, while Skip leaves at once. Leaving for the first time stores
 * TIP_FIRST and opens MainActivity. Later exits only finish the activity. currentPosition is
 * shared by the Next handler and the page listener, which keeps it in step when the user swipes.
 */
package com.downloader.videotiktok.ui.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.downloader.videotiktok.R
import com.downloader.videotiktok.base.BaseActivity
import com.downloader.videotiktok.databinding.ActivityTipsBinding
import com.downloader.videotiktok.ui.fragment.TipsFragment
import com.downloader.videotiktok.utils.Constants
import com.orhanobut.hawk.Hawk

class TipsActivity : BaseActivity<ActivityTipsBinding>() {
    /**
     * Built once with the activity, and the adapter returns these same instances. The Next
     * handler's bound of 2 assumes there are exactly three of them.
     */
    val listFragmentTip = listOf(
            TipsFragment.getInstance(1, R.string.step_1_guide, R.drawable.tip_3),
            TipsFragment.getInstance(2, R.string.step_2_guide, R.drawable.tip_1),
            TipsFragment.getInstance(3, R.string.step_3_guide, R.drawable.tip_2)
    )

    /**
     * Index of the visible page. Next increments it, and onPageSelected overwrites it after a
     * swipe.
     */
    private var currentPosition = 0

    override fun getLayoutId(): Int = R.layout.activity_tips

    override fun init() {
        setUpViewPager()
    }

    override fun listener() {
        mBinding.apply {
            btnSkip.setOnClickListener {
                checkMoveToMain()
            }

            btnNext.setOnClickListener {
                // Pages run from 0 to 2, so Next on page 2 leaves the tips instead of advancing.
                if (currentPosition < 2) {
                    currentPosition++
                    vpg.currentItem = currentPosition
                } else {
                    checkMoveToMain()
                }
            }
        }
    }

    private fun checkMoveToMain() {
        val isTips = Hawk.get<Int>(Constants.OPEN_TIP, 0)
        // The first exit marks the tips as seen and opens MainActivity. Once TIP_FIRST is stored,
        // leaving only finishes, which returns to whatever activity lies below.
        if (isTips == null || isTips != Constants.TIP_FIRST) {
            Hawk.put(Constants.OPEN_TIP, Constants.TIP_FIRST)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        finish()
    }

    private fun setUpViewPager() {
        mBinding.vpg.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return listFragmentTip.size
            }

            override fun getItem(position: Int): Fragment {
                return listFragmentTip[position]
            }
        }
        mBinding.vpg.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                when (position) {
                    // Page 0 changes only Skip and page 2 changes only Next's text, so both rely
                    // on the state page 1 set.
                    0 -> {
                        mBinding.btnSkip.visibility = View.VISIBLE
                    }
                    1 -> {
                        mBinding.btnSkip.visibility = View.INVISIBLE
                        mBinding.btnNext.setText(R.string.next)
                    }
                    2 -> {
                        mBinding.btnNext.setText(R.string.done)
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        mBinding.dotsIndicator.setViewPager(mBinding.vpg)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
