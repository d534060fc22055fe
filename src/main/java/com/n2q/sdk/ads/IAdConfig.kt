/*
 * Contract for a source of ad placement models, returned as a mutable ArrayList.
 */
package com.n2q.sdk.ads

import com.n2q.sdk.ads.model.AdModel

interface IAdConfig {
    fun adModels() : ArrayList<AdModel>
}
