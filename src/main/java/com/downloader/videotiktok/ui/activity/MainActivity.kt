/*
 * Runs the main screen: a two-page tabbed view pager, a side drawer menu, a toolbar, a banner ad,
 * and a permission prompt that replaces the content until storage permissions are granted.
 * MainViewModel holds the shared state: liveCurrentFragment picks the pager page, liveNavigation
 * opens or closes the drawer, and getListPath is called each time the permissions are found
 * granted. The order in init matters: observers are set first, then permission, pager, drawer and
 * ad. Back presses close the drawer first, then go to fragments, then fall through to a two-press
 * exit.
 */
package com.downloader.videotiktok.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.downloader.videotiktok.R
import com.downloader.videotiktok.ad.AdConfig
import com.downloader.videotiktok.adapter.ViewPagerMainAdapter
import com.downloader.videotiktok.base.BaseActivity
import com.downloader.videotiktok.base.BaseFragment
import com.downloader.videotiktok.base.OnActionToolbar
import com.downloader.videotiktok.databinding.ActivityMainBinding
import com.downloader.videotiktok.ui.dialog.AboutDialog
import com.downloader.videotiktok.ui.dialog.FeedbackDialog
import com.downloader.videotiktok.ui.dialog.PermissionDeniedDialog
import com.downloader.videotiktok.ui.dialog.RateDialog
import com.downloader.videotiktok.ui.fragment.DownloadFragment
import com.downloader.videotiktok.ui.fragment.VideoFragment
import com.downloader.videotiktok.utils.ActionUtil
import com.downloader.videotiktok.utils.AppUtils
import com.downloader.videotiktok.utils.Constants
import com.downloader.videotiktok.utils.PreviewUtil
import com.downloader.videotiktok.viewmodel.MainViewModel
import com.n2q.sdk.ads.MobileAds
import com.n2q.sdk.billing.MobileBilling

class MainActivity : BaseActivity<ActivityMainBinding>(), View.OnClickListener, OnActionToolbar {

    private val mainViewModel by viewModels<MainViewModel>()

    /*
     * using drawer navigation
     * init with "drawerToggle" + support function "initNavigation", "navigationController"
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle

    // CLICK BACK TWICE TO EXIT APP
    private var doubleBackToExitPressedOnce = false

    /**
     * List order fixes the page indices: 0 is DownloadFragment and 1 is VideoFragment. Values from
     * liveCurrentFragment index into this list.
     */
    private val fragmentList = arrayListOf<Fragment>(
        DownloadFragment(),
        VideoFragment(),
    )

    override fun getLayoutId() = R.layout.activity_main

    /**
     * The page observer is registered before the pager has its adapter, but LiveData only delivers
     * values once the activity is started, which is after this whole sequence has run.
     */
    override fun init() {
        observeCurrentFragment()
        requestPermission()
        initLayoutNoPermission()
        setUpViewPager()
        initNavigation()
        loadAd()
    }

    private fun handleSendText(intent: Intent) {
        intent.getStringExtra(Intent.EXTRA_TEXT)
    }

    private fun checkingPremium() {
        // This only turns premium UI on, hiding the premium icon and button. It never restores them
        // when the purchase check is false.
        if (MobileBilling.isPurchased()) {
            mBinding.toolbar.setVisibleIconRight(false)
            mBinding.navDrawer.btnPremium.visibility = View.INVISIBLE
        }
    }

    private fun observeCurrentFragment() {
        // The emitted value is a page index into fragmentList, so 0 selects DownloadFragment and 1
        // selects VideoFragment.
        mainViewModel.liveCurrentFragment.observe(this) {
            mBinding.viewPager.currentItem = it
        }
    }

    private fun loadAd() {
        // The banner is attached to rlAdBanner only from the onLoaded callback, so no banner is
        // shown unless loading succeeds.
        MobileAds.load(activity = this, nameId = AdConfig.AD_BANNER, callback = object : MobileAds.LoadAdCallback {
            override fun onLoaded() {
                MobileAds.showBanner(this@MainActivity, AdConfig.AD_BANNER, mBinding.rlAdBanner)
            }
        })
    }

    private fun initLayoutNoPermission() {
        with(mBinding.layoutPermission) {
            btnRequest.setOnClickListener {
                requestPermission()
            }
        }
    }

    /**
     * The launcher is registered in a property initializer so registration happens before the
     * activity is started, as the Activity Result API requires.
     */
    private val permissionStorageLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionResult ->
        permissionResult.entries.forEach {
            if (it.value) {
                mBinding.layoutView.visibility = View.VISIBLE
                mBinding.layoutPermission.clPermission.visibility = View.GONE
                mainViewModel.getListPath()
            } else {
                mBinding.layoutPermission.clPermission.visibility = View.VISIBLE
                mBinding.layoutView.visibility = View.GONE
            }
        }

        // This runs after the visibility pass, so the denied dialog appears on top of the
        // permission layout whenever AppUtils.checkPermissionDenied returns true.
        if (AppUtils.checkPermissionDenied(this, *Constants.PERMISSIONS_STORAGE)) {
            PermissionDeniedDialog(this).show()
        }
    }

    private fun requestPermission() {
        // When permission is already granted, no system prompt is shown. This branch does not hide
        // clPermission; onResume sets both layouts.
        if (AppUtils.isGranted(this, *Constants.PERMISSIONS_STORAGE)) {
            mBinding.layoutView.visibility = View.VISIBLE
            mainViewModel.getListPath()
        } else {
            permissionStorageLauncher.launch(Constants.PERMISSIONS_STORAGE)
        }
    }

    private fun setUpViewPager() {
        with(mBinding.viewPager) {
            adapter = ViewPagerMainAdapter(fragmentList, supportFragmentManager)
            // The pager opens on index 1, VideoFragment, until liveCurrentFragment emits another
            // index.
            currentItem = 1
        }
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        changeTabsFont()
    }

    /**
     * This expects the TabLayout's first child to be a ViewGroup holding one ViewGroup per tab.
     * Any other structure makes the casts throw. Each TextView gets the asset font, and the
     * Typeface is created again for every label.
     */
    private fun changeTabsFont() {
        val vg = mBinding.tabLayout.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildCount = vgTab.childCount
            for (i in 0 until tabChildCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    val typeface = Typeface.createFromAsset(assets, "fonts/Roboto-Medium.ttf")
                    tabViewChild.typeface = typeface
                }
            }
        }
    }

    // FUNCTION INIT NAVIGATION
    private fun initNavigation() {
        /*
         * using drawer navigation
         * init with "drawerToggle" + support function "initNavigation", "navigationController"
         */
        drawerToggle = ActionBarDrawerToggle(this, mBinding.layoutDrawer, 0, 0)
        mBinding.layoutDrawer.addDrawerListener(drawerToggle)

        // true opens the drawer and false closes it; onMenu is the path that asks the view model
        // to open it.
        mainViewModel.liveNavigation.observe(this) {
            mBinding.layoutDrawer.run {
                if (it) open() else close()
            }
        }
        navigationController()
    }

    // FUNCTION HANDLE CLICK MENU
    private fun navigationController() {
        mBinding.navDrawer.btnPremium.setOnClickListener(this)
        mBinding.navDrawer.btnPrivacy.setOnClickListener(this)
        mBinding.navDrawer.btnShare.setOnClickListener(this)
        mBinding.navDrawer.btnRate.setOnClickListener(this)
        mBinding.navDrawer.btnFeedback.setOnClickListener(this)
        mBinding.navDrawer.btnAbout.setOnClickListener(this)
    }

    override fun listener() {
        with(mBinding) {
            toolbar.setListener(this@MainActivity)
        }
    }

    /**
     * A null view or an id not listed here matches no branch, so the click is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_premium -> {
                startActivity(Intent(this@MainActivity, PremiumActivity::class.java))
            }

            R.id.btn_privacy -> AppUtils.policy(this)

            R.id.btn_share -> ActionUtil.actionOnTikTok(Constants.SHARE_FR_TIKTOK, this)

            R.id.btn_rate -> {
                RateDialog(this).show()
            }

            R.id.btn_feedback -> {
                FeedbackDialog(this).show()
            }

            R.id.btn_about -> AboutDialog(this).show()
        }
    }

    override fun onBackPressed() {
        // handle when navigation is opening
        if (mBinding.layoutDrawer.isDrawerOpen(GravityCompat.START)) {
            mBinding.layoutDrawer.close()
            return
        }

        // below is handle navigation back in fragment or activity.
        var checkComplete = false
        // Any exception while walking the fragments still falls back to doubleBackToExit, so a
        // back press always gets some response.
        try {
            val fragments = supportFragmentManager.fragments
            for (f in fragments) {
                if (f is NavHostFragment) {
                    val childFragment = f.childFragmentManager.fragments
                    for (ff in childFragment) {
                        // Only BaseFragment children of a NavHostFragment are asked. The first one
                        // that returns true consumes the press, and the check at 239 then leaves
                        // the outer loop.
                        if (ff is BaseFragment<*>) {
                            val rs = ff.onBackPressed()
                            if (rs) {
                                checkComplete = true
                                break
                            }
                        }
                    }
                }
                if (checkComplete) break
            }
            if (!checkComplete) {
                doubleBackToExit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            doubleBackToExit()
        }
    }

    /**
     * The first press sets the flag, shows a toast and schedules a reset after 2000 ms. A second
     * press while the flag is still set finishes the activity. For example, presses at 0 ms and
     * 1500 ms exit, while presses at 0 ms and 2500 ms show the toast again.
     */
    private fun doubleBackToExit() {
        if (doubleBackToExitPressedOnce) {
            finish()
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, getString(R.string.back_to_exit_app), Toast.LENGTH_SHORT).show()

        Handler(Looper.getMainLooper()).postDelayed(
            { doubleBackToExitPressedOnce = false }, 2000
        )
    }

    /**
     * Permission is checked again on every resume, so granting it in system settings and coming
     * back swaps in the content. While permission is granted, getListPath is called on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        checkingPremium()

        if (AppUtils.isGranted(this, *Constants.PERMISSIONS_STORAGE)) {
            mainViewModel.getListPath()
            mBinding.layoutPermission.clPermission.visibility = View.GONE
            mBinding.layoutView.visibility = View.VISIBLE
        } else {
            mBinding.layoutPermission.clPermission.visibility = View.VISIBLE
            mBinding.layoutView.visibility = View.GONE
        }
    }

    override fun onMenu() = mainViewModel.showNavigation()

    override fun onStop() {
        super.onStop()
        // This runs on every stop, including when another activity such as PremiumActivity covers
        // this one.
        PreviewUtil.deleteDataReceivedFromOtherApp(this)
    }

    /**
     * The toolbar action opens the same screen as the drawer's premium button.
     */
    override fun onPremium() {
        startActivity(Intent(this, PremiumActivity::class.java))
    }

}
