/*
 * Merges a freshly parsed AdModel list into the AdMob and IronSource model lists, with the same
 * logic for each type. Items are matched by position: a matching item takes the new ids map (the
 * same map object, not a copy), and an unseen position is appended. Items whose position is gone
 * are then removed. Afterwards the list holds exactly the new positions and keeps the existing
 * objects for positions that persist.
 */
package com.n2q.sdk.ads

import com.n2q.sdk.ads.model.AdModel
import com.n2q.sdk.ads.model.AdmobModel
import com.n2q.sdk.ads.model.IronSourceModel

internal object ArrayUtil {

    /// ADMOB MODEL

    internal fun ArrayList<AdmobModel>.addAllAdmobModels(adModels: ArrayList<AdModel>) {
        // An empty list just gets one new model per entry; no pruning is needed since nothing old
        // exists.
        if (this.isEmpty()) {
            this.addAllAdmob(adModels)
        } else {
            for (i in adModels.indices) {
                // indices is fixed when this loop starts, so an item appended at the last j is not
                // compared again in this pass. The append happens only after the last existing
                // item fails to match. E.g. merging [home, exit] into [home]: home gets the new
                // ids, then exit is appended.
                for (j in indices) {
                    if (adModels[i].position == this[j].position) {
                        this[j].ids = adModels[i].ids
                        break
                    }
                    if (j == this.size - 1) {
                        this.addAdmob(adModels[i])
                    }
                }
            }
            this.removeItemRedundantAdmob(adModels)
        }
    }

    private fun ArrayList<AdmobModel>.removeItemRedundantAdmob(adModels: ArrayList<AdModel>) {
        // No remaining positions: every item is redundant
        if (adModels.isEmpty()) {
            this.clear()
            return
        }
        // After a removal, i restarts at 0 to rescan, and kept items always advance i, so the loop
        // ends. E.g. [a, b, c] against [a, c]: a is kept, b is removed, then the rescan keeps a
        // and c.
        var i = 0
        while (i < this.size) {
            var j = 0
            while (j < adModels.size) {
                if (this[i].position == adModels[j].position) {
                    i++
                    break
                }
                if (j == adModels.size - 1) {
                    this.removeAt(i)
                    i = 0
                    break
                }
                ++j
            }
        }
    }

    private fun ArrayList<AdmobModel>.addAllAdmob(adModels: ArrayList<AdModel>) {
        adModels.forEach { this.addAdmob(it) }
    }

    private fun ArrayList<AdmobModel>.addAdmob(adModel: AdModel) {
        // The new model shares format, ids and position with the source AdModel.
        this.add(AdmobModel(
            format = adModel.format,
            ids = adModel.ids,
            position = adModel.position
        ))
    }

    /// IRON SOURCE MODEL

    internal fun ArrayList<IronSourceModel>.addAllIronSourceModels(adModels: ArrayList<AdModel>) {
        // Same merge as the AdMob version, applied to IronSourceModel items.
        if (this.isEmpty()) {
            this.addAllIronSource(adModels)
        } else {
            for (i in adModels.indices) {
                for (j in indices) {
                    if (adModels[i].position == this[j].position) {
                        this[j].ids = adModels[i].ids
                        break
                    }
                    if (j == this.size - 1) {
                        this.addIronSource(adModels[i])
                    }
                }
            }
            this.removeItemRedundantIronSource(adModels)
        }
    }

    private fun ArrayList<IronSourceModel>.removeItemRedundantIronSource(adModels: ArrayList<AdModel>) {
        // No remaining positions: every item is redundant
        if (adModels.isEmpty()) {
            this.clear()
            return
        }
        var i = 0
        while (i < this.size) {
            var j = 0
            while (j < adModels.size) {
                if (this[i].position == adModels[j].position) {
                    i++
                    break
                }
                if (j == adModels.size - 1) {
                    this.removeAt(i)
                    i = 0
                    break
                }
                ++j
            }
        }
    }

    private fun ArrayList<IronSourceModel>.addAllIronSource(adModels: ArrayList<AdModel>) {
        adModels.forEach { this.addIronSource(it) }
    }

    private fun ArrayList<IronSourceModel>.addIronSource(adModel: AdModel) {
        this.add(IronSourceModel(
            format = adModel.format,
            ids = adModel.ids,
            position = adModel.position
        ))
    }
}
