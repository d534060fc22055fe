/*
 * Sets up a data-bound activity: onCreate inflates getLayoutId into mBinding, then runs init,
 * initToolbar and listener in that order, so every hook can already use the binding.
 */
package com.downloader.videotiktok.base

import android.os.Bundle
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    protected lateinit var mBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        init()
        initToolbar()
        listener()
    }

    /**
     * Wraps the base context with ViewPump, so view inflation in this activity passes through its
     * interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    abstract fun getLayoutId(): Int

    abstract fun init()
    abstract fun listener()

    open fun initToolbar() {}
}
