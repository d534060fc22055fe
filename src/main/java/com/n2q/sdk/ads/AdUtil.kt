/*
 * Stores the raw ad configuration JSON in Hawk and parses it into a network priority list and
 * per-position ad models. push saves the string, and adNetworks and adModels read it back. Each of
 * them fills a module-level list on its first successful parse and returns that cached list from
 * then on, even after a later push. Parse failures are swallowed, leaving whatever was collected
 * so far.
 */
package com.n2q.sdk.ads

import com.n2q.sdk.ads.model.AdModel
import com.n2q.sdk.ads.network.AdNetwork
import com.n2q.sdk.ads.network.AdmobNetwork
import com.n2q.sdk.ads.network.IronSourceNetwork
import com.orhanobut.hawk.Hawk
import org.json.JSONObject

internal object AdUtil {

    const val AD_MOB = "am"
    const val IRON_SOURCE = "ir"

    private const val HAWK_JSON_DATA = "HAWK_JSON_DATA"
    private var adModels = ArrayList<AdModel>()
    private var adNetworks = ArrayList<AdNetwork>()

    val MAP_NETWORK: HashMap<String, AdNetwork> = hashMapOf(
        AD_MOB to AdmobNetwork(),
        IRON_SOURCE to IronSourceNetwork()
    )

    fun push(jsonData: String) {
        Hawk.put(HAWK_JSON_DATA, jsonData)
    }

    /**
     * With nothing pushed, the empty default fails to parse and an empty list comes back, so the
     * next call tries again.
     */
    fun adModels() = jsonDataToAdModels(Hawk.get(HAWK_JSON_DATA, ""))

    fun adNetworks() = jsonDataToAdNetworks(Hawk.get(HAWK_JSON_DATA, ""))

    private fun jsonDataToAdNetworks(jsonData: String): ArrayList<AdNetwork> {
        if (adNetworks.isNotEmpty()) return adNetworks

        try {
            val jsonResponse = JSONObject(jsonData)
            val stringPriority = jsonResponse.getString("pr")

            // "pr" is a comma-separated list of codes: e.g. "ir, am, xx" gives [IronSourceNetwork,
            // AdmobNetwork] in that order, since spaces are trimmed and unknown codes are dropped.
            for (item in stringPriority.split(",")) {
                MAP_NETWORK[item.trim()]?.let {
                    adNetworks.add(it)
                }
            }
        } catch (_: Exception) {}

        return adNetworks
    }

    private fun jsonDataToAdModels(jsonData: String): ArrayList<AdModel> {
        try {
            if (adModels.isNotEmpty()) return adModels

            val jsonResponse = JSONObject(jsonData)
            val jsonArray = jsonResponse.getJSONArray("ai")

            // An entry with an unknown format or a missing field is skipped, and the rest still
            // count.
            for (i in 0 until jsonArray.length()) try {
                val jsonObject = jsonArray.getJSONObject(i)
                val position = jsonObject.getString("p")

                var isDeclared = false

                // Entries sharing a position merge into one model: e.g. p="home" with n="am" and
                // n="ir" yields one model whose ids map holds both. Its format comes from the
                // first such entry, and a repeated n overwrites the earlier id.
                for (adModel in adModels) {
                    if (adModel.position == position) {
                        adModel.ids[jsonObject.getString("n")] = jsonObject.getString("i")
                        isDeclared = true
                        break
                    }
                }
                if (!isDeclared) {
                    val adModel = AdModel(
                        format = AdModel.AdFormat.valueOf(jsonObject.getString("t")),
                        position = jsonObject.getString("p"),
                        ids = hashMapOf(
                            jsonObject.getString("n") to jsonObject.getString("i")
                        )
                    )
                    adModels.add(adModel)
                }
            } catch (_: Exception) { }
        } catch (_: Exception) { }

        return adModels
    }
}
