/*
 * Holds process-wide SDK settings in a singleton: the host app sets values through the public
 * setters, and SDK code reads them back through the internal getters of the same name. init stores
 * the context and package name and starts Hawk storage, which AdUtil's push and parse calls read
 * and write, so it must run before them.
 */
package com.n2q.sdk

import android.content.Context
import com.orhanobut.hawk.Hawk

object MobileConfig {

    private var mContext: Context? = null
    private var mEnableTest = false
    private var mEnableTracking = false
    private var mEnableLog = false
    /**
     * Used until timeOut is called; no unit is enforced here.
     */
    private var mTimeOut = 10000L
    private var mPackageName = ""
    private var mBillingInitialized = false

    fun init(context: Context, packageName: String) {
        mPackageName = packageName
        mContext = context
        Hawk.init(context).build()
    }

    internal fun context() = mContext

    fun enableTest(enableTest: Boolean) {
        mEnableTest = enableTest
    }

    internal fun enableTest() = mEnableTest

    fun enableLog(enableLog: Boolean) {
        mEnableLog = enableLog
    }

    internal fun enableLog() = mEnableLog

    fun enableTracking(enableTracking: Boolean) {
        mEnableTracking = enableTracking
    }

    internal fun enableTracking() = mEnableTracking

    fun timeOut(timeOut: Long) {
        mTimeOut = timeOut
    }

    internal fun timeOut() = mTimeOut

    internal fun packageName() = mPackageName

    fun billingInitialized(initialized: Boolean) {
        mBillingInitialized = initialized
    }

    internal fun billingInitialized() = mBillingInitialized
}
