/*
 * Persists the purchased flag in Hawk storage; reads default to false when unset.
 */
package com.n2q.sdk.billing

import com.orhanobut.hawk.Hawk

object BillingUtil {
    private const val PURCHASE_HAWK = "PURCHASE_HAWK"

    fun isPurchase(isPurchase: Boolean) {
        Hawk.put(PURCHASE_HAWK, isPurchase)
    }

    fun isPurchased() = Hawk.get(PURCHASE_HAWK, false)


}
