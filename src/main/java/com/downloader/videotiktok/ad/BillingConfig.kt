/*
 * Declares two subscription products, a monthly and a yearly premium, to the billing SDK. Both are
 * queried as `SUBS` because `skuType` returns that type.
 */
package com.downloader.videotiktok.ad

import com.n2q.sdk.billing.IBillingConfig

class BillingConfig : IBillingConfig {
    companion object {
        const val MONTHLY = "tiktokdownloader_monthly_premium"
        const val YEARLY = "tiktokdownloader_yearly_premium"
    }

    override fun skuType(): IBillingConfig.SkuType {
        return IBillingConfig.SkuType.SUBS
    }

    override fun skus(): ArrayList<String> {
        return arrayListOf(
                MONTHLY,
                YEARLY
        )
    }
}
