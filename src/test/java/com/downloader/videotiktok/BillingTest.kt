/*
 * Checks MobileBilling on the host, where no billing store answers. Even with the purchase flag
 * set true beforehand, the app counts as unpaid after init. A details query reaches onFail with
 * the store's response code, never onSuccess.
 */
package com.downloader.videotiktok

import com.android.billingclient.api.SkuDetails
import com.downloader.videotiktok.ad.BillingConfig
import com.n2q.sdk.MobileConfig
import com.n2q.sdk.billing.BillingUtil
import com.n2q.sdk.billing.MobileBilling
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class BillingTest : AppTest() {

    @Test
    fun billingWithoutStoreAnswersUnpaid() {
        // The flag is set true first, so the isPurchased check below shows that init leaves the
        // app unpaid when no store is present.
        BillingUtil.isPurchase(true)
        MobileBilling.init(BillingConfig::class.java)
        idle()
        assertFalse(MobileBilling.isPurchased())

        val answers = ArrayList<String>()
        MobileBilling.queryDetails(object : MobileBilling.BillingQueryCallback() {
            override fun onSuccess(mapSkuDetails: HashMap<String, SkuDetails>) { answers += "details" }
            override fun onFail(error: Error) { answers += error.message!! }
        })
        // Idling past the SDK timeout gives the query time to report whether the store answers or
        // not.
        idle(MobileConfig.timeOut() + 1000)
        assertEquals(listOf("ResponseCode = 3  != OK"), answers)
    }
}
