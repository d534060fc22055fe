/*
 * Supplies the sku ids and product type that billing queries use.
 */
package com.n2q.sdk.billing

import java.util.ArrayList

interface IBillingConfig {

    fun skuType(): SkuType

    fun skus(): ArrayList<String>

    enum class SkuType {
        IN_APP,
        SUBS
    }
}
