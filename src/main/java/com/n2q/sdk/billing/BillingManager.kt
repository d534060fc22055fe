/*
 * Wraps a Play Billing client, and initBilling must run first to create the client and config.
 * queryDetails connects, arms a main-thread timeout and fills an in-memory sku map that
 * launchBilling(sku) reads. The flag isTimeOutConnect is shared by the timeout and the connection
 * listener, so only the first of them answers the query callback. Purchase results arrive in
 * onPurchasesUpdated, which consumes and acknowledges them, records ownership through BillingUtil
 * and reports to the callback saved by the latest launchBilling. verifyPurchase asks Play for
 * owned purchases, then skips further queries until the next purchase update sets
 * needQueryPurchase again.
 */
package com.n2q.sdk.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.n2q.sdk.Logged
import com.n2q.sdk.MobileApp
import com.n2q.sdk.MobileConfig
import com.n2q.sdk.billing.MobileBilling.BillingQueryCallback
import com.n2q.sdk.billing.MobileBilling.PurchaseCallback
import com.n2q.sdk.billing.MobileBilling.VerifyPurchaseCallback

internal class BillingManager : PurchasesUpdatedListener {
    private lateinit var mBillingClient: BillingClient
    private lateinit var mIBillingConfig: IBillingConfig

    /**
     * Accumulates details from every successful details query, keyed by sku; entries are replaced
     * by sku but never removed.
     */
    private val mMapSkuDetails = HashMap<String, SkuDetails>()
    /**
     * True until a purchase query succeeds; onPurchasesUpdated sets it again so the next verify
     * asks Play once more.
     */
    private var needQueryPurchase = true

    /**
     * Holds only the callback of the latest launchBilling, so results of an earlier, still-open
     * flow reach the newer caller.
     */
    private var mPurchaseCallback: PurchaseCallback? = null

    /**
     * Never set back to false here; once any queryDetails has run, verifyPurchase goes straight to
     * the purchase query.
     */
    private var isConnected = false
    /**
     * One-shot guard: whichever of the timeout, the setup result or the disconnect sees it false
     * first sets it and handles the query.
     */
    private var isTimeOutConnect = false
    /**
     * Bound to the main looper, so the timeout callback runs on the UI thread.
     */
    private val handlerConnect = Handler(Looper.getMainLooper())

    /**
     * Must run before any other method, since the lateinit client and config are read without
     * checks; the config class needs a no-argument constructor for newInstance.
     */
    fun initBilling(context: Context, c: Class<out IBillingConfig>) {
        mIBillingConfig = c.newInstance()
        mBillingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(this)
                .build()
    }

    /**
     * Saves purchaseCallback for onPurchasesUpdated, which is where the outcome of this flow is
     * reported.
     */
    fun launchBilling(activity: Activity, skuDetails: SkuDetails, purchaseCallback: PurchaseCallback) {
        Logged.billing("Launch Billing", skuDetails)

        mPurchaseCallback = purchaseCallback
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        mBillingClient.launchBillingFlow(activity, flowParams).responseCode
    }

    /**
     * Looks the sku up in the map filled by queryDetails; if it is absent, nothing launches and
     * purchaseCallback is never called.
     */
    fun launchBilling(activity: Activity, sku: String, purchaseCallback: PurchaseCallback) {
        skuDetails(sku)?.let {
            launchBilling(activity, it, purchaseCallback)
        }
    }

    /**
     * The empty sku makes productDetails request every sku from the config.
     */
    fun queryDetails(callback: BillingQueryCallback) {
        queryDetails("", callback)
    }

    fun queryDetails(sku: String, callback: BillingQueryCallback) {
        Logged.billing("Query Details", sku)

        isConnected = true
        // Resets the guard so this query's timeout and setup callbacks can act.
        isTimeOutConnect = false
        // Cancels a timeout left pending by an earlier query, so only this call's timeout can
        // fire.
        handlerConnect.removeCallbacksAndMessages(null)
        // Fails the query if the connection has not finished before the configured timeout
        handlerConnect.postDelayed({
            if (!isTimeOutConnect) {
                isTimeOutConnect = true
                callback.onFail(BillingError.error("Time Out"))
            }
        }, MobileConfig.timeOut().toLong())

        connect(sku, callback)
    }

    /**
     * Returns without calling callback when there is no internet. Otherwise it queries purchases
     * directly, or first runs queryDetails when no query has set isConnected; purchases are then
     * queried whether that details query succeeds or fails.
     */
    fun verifyPurchase(callback: VerifyPurchaseCallback?) {
        if (!MobileApp.internetAvailable()) {
            Logged.billing("No Internet")
            return
        }
        Logged.billing("Verify Purchase", "...")

        if (isConnected) {
            queryPurchase(callback)
        } else {
            queryDetails(object : BillingQueryCallback() {
                override fun onSuccess(mapSkuDetails: HashMap<String, SkuDetails>) {
                    queryPurchase(callback)
                }

                override fun onFail(error: Error) {
                    queryPurchase(callback)
                }
            })
        }
    }

    /**
     * Only SUBS maps to the subscription type; IN_APP and any other value give INAPP.
     */
    private fun type(skuType: IBillingConfig.SkuType): String {
        return if (skuType == IBillingConfig.SkuType.SUBS) {
            BillingClient.SkuType.SUBS
        } else {
            BillingClient.SkuType.INAPP
        }
    }

    private fun skuDetails(sku: String): SkuDetails? {
        return mMapSkuDetails[sku]
    }

    /**
     * Once a query has succeeded, later calls answer from the stored BillingUtil flag without
     * asking Play.
     */
    private fun queryPurchase(callback: VerifyPurchaseCallback?) {
        if (!needQueryPurchase) {
            Logged.billing("Query Purchase", BillingUtil.isPurchased())
            callback?.onPurchase(BillingUtil.isPurchased())
            return
        }

        mBillingClient.queryPurchasesAsync(type(mIBillingConfig.skuType())) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                // A failed query keeps the cache invalid so the next call retries, and reports not
                // purchased.
                needQueryPurchase = true
                Logged.billing("Query Purchase", false)
                callback?.onPurchase(false)
                return@queryPurchasesAsync
            }

            // The first PURCHASED entry answers true; pending entries don't count. E.g. [PENDING,
            // PURCHASED] gives true, [PENDING] gives false.
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    needQueryPurchase = false
                    Logged.billing("Query Purchase", true)
                    callback?.onPurchase(true)
                    return@queryPurchasesAsync
                }
            }
            Logged.billing("Query Purchase", false)
            needQueryPurchase = false
            callback?.onPurchase(false)
        }
    }

    /**
     * Each call registers a fresh listener whose results are ignored once isTimeOutConnect is
     * already set.
     */
    private fun connect(sku: String, callback: BillingQueryCallback) {
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                Logged.billing("START CONNECTION", "Setup Finished. isTimeOutConnect = $isTimeOutConnect")
                // If the timeout already fired, this setup result is dropped, so the callback is
                // not answered twice.
                if (!isTimeOutConnect) {
                    isTimeOutConnect = true
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        productDetails(sku, callback)
                    } else {
                        callback.onFail(BillingError.error("ResponseCode = " + result.responseCode + " " + " != OK"))
                    }
                }

            }

            override fun onBillingServiceDisconnected() {
                Logged.billing("START CONNECTION", "Service Disconnected")
                if (!isTimeOutConnect) {
                    // Sets the guard before reconnecting, so the pending timeout no longer reports
                    // failure for this query.
                    isTimeOutConnect = true
                    connect(sku, callback)
                }
            }
        })
    }

    /**
     * An empty sku requests every sku from the config: queryDetails(cb) sends skus(), while
     * queryDetails("x", cb) sends only x; the type comes from the config either way.
     */
    private fun productDetails(sku: String, callback: BillingQueryCallback) {
        val params =
                SkuDetailsParams.newBuilder()
                        .setSkusList(if (sku.isEmpty()) {
                            mIBillingConfig.skus()
                        } else {
                            listOf(sku)
                        })
                        .setType(type((mIBillingConfig.skuType())))
                        .build()
        mBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (skuDetailsList == null) {
                // A null list fails the query whatever the response code.
                callback.onFail(BillingError.error("ResponseCode != OK || SKUs Empty"))
                return@querySkuDetailsAsync
            }

            // A non-OK result with a list still reports success, passing the map as it stood after
            // earlier queries.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (skuDetails in skuDetailsList) {
                    mMapSkuDetails[skuDetails.sku] = skuDetails
                }
            }
            Logged.billing("Query Product Details", mMapSkuDetails)
            callback.onSuccess(mMapSkuDetails)
        }
    }

    /**
     * When purchases is null, no callback is invoked whatever the response code.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Any purchase change invalidates the cached verify answer.
        needQueryPurchase = true
        if (purchases != null) {
            when (result.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    val list = ArrayList<Purchase>()
                    var hasPurchased = false
                    // Every purchase goes through handlePurchase; the list passed to onSuccess
                    // keeps only PURCHASED ones not yet acknowledged, judged from the object as
                    // delivered. E.g. one unacknowledged PURCHASED and one PENDING give a one-item
                    // list and mark the app purchased.
                    for (purchase in purchases) {
                        handlePurchase(purchase)
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            hasPurchased = true
                            if (!purchase.isAcknowledged) {
                                list.add(purchase)
                            }
                        }
                    }

                    // The stored flag is only set to true here, never cleared.
                    if (hasPurchased) {
                        BillingUtil.isPurchase(true)
                    }
                    mPurchaseCallback?.onSuccess(list)
                }
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    mPurchaseCallback?.onUserCanceled()
                }
                else -> {
                    mPurchaseCallback?.onError()
                }
            }

        }
    }

    /**
     * Consumes every purchase with the result ignored, and separately acknowledges PURCHASED
     * unacknowledged ones; both calls are asynchronous with no ordering between them.
     */
    private fun handlePurchase(purchase: Purchase) {
        val consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
        val listener = ConsumeResponseListener { _, _ -> }
        mBillingClient.consumeAsync(consumeParams, listener)

        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams
                        .newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                    Logged.billing("onAcknowledge", it)
                }
            }
        }
    }
}
