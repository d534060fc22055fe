/*
 * Billing entry point: init binds the manager to the app context, marks billing as set up, and
 * stores the store's answer about earlier purchases in BillingUtil, which isPurchased then reads.
 * launch queries the store for one sku's details before it starts the purchase flow.
 */
package com.n2q.sdk.billing

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.n2q.sdk.MobileConfig

/**
 * Entry point of the SDK's billing. Purchased is only ever what the store answers.
 */
object MobileBilling {

    private val mBillingManager = BillingManager()

    open class BillingQueryCallback {
        open fun onSuccess(mapSkuDetails: HashMap<String, SkuDetails>) {}

        open fun onFail(error: Error) {}
    }

    open class PurchaseCallback {
        open fun onSuccess(purchases: ArrayList<Purchase>) {}

        open fun onUserCanceled() {}

        open fun onError() {}
    }

    interface VerifyPurchaseCallback {
        fun onPurchase(isPurchased: Boolean)
    }

    fun init(billingConfig: Class<out IBillingConfig>) {
        // Without a context from MobileConfig nothing is set up, and billing is not marked as
        // initialized.
        val context = MobileConfig.context() ?: return
        mBillingManager.initBilling(context, billingConfig)
        // Set before verifyPurchase answers; the purchased flag changes only when that answer
        // comes.
        MobileConfig.billingInitialized(true)
        mBillingManager.verifyPurchase(object : VerifyPurchaseCallback {
            override fun onPurchase(isPurchased: Boolean) {
                BillingUtil.isPurchase(isPurchased)
            }
        })
    }

    fun isPurchased() = BillingUtil.isPurchased()

    fun queryDetails(callback: BillingQueryCallback) {
        mBillingManager.queryDetails(callback)
    }

    /**
     * Asks the store for sku first; a failed query or an unknown sku ends in onError.
     */
    fun launch(activity: Activity, sku: String, callback: PurchaseCallback) {
        mBillingManager.queryDetails(sku, object : BillingQueryCallback() {
            override fun onSuccess(mapSkuDetails: HashMap<String, SkuDetails>) {
                // A sku that the store does not return leaves no entry in the map, so the caller
                // gets onError instead of a purchase screen.
                val skuDetails = mapSkuDetails[sku]
                if (skuDetails == null) callback.onError()
                else mBillingManager.launchBilling(activity, skuDetails, callback)
            }

            override fun onFail(error: Error) {
                callback.onError()
            }
        })
    }
}
