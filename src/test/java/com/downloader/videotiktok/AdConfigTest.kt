/*
 * Checks the ad config path end to end: a request to the config server, AdUtil's parsing of
 * network priority and ad ids, RestAd dropping a request that overlaps one in flight, and
 * ArrayUtil's merging of model lists. Each test starts with AdUtil cleared and an empty config.
 */
package com.downloader.videotiktok

import com.n2q.sdk.ads.AdUtil
import com.n2q.sdk.ads.ArrayUtil
import com.n2q.sdk.ads.RestAd
import com.n2q.sdk.ads.model.AdModel
import com.n2q.sdk.ads.model.AdmobModel
import com.n2q.sdk.ads.model.IronSourceModel
import com.n2q.sdk.ads.network.AdmobNetwork
import com.n2q.sdk.ads.network.IronSourceNetwork
import com.n2q.sdk.rest.RestAPI
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class AdConfigTest : AppTest() {
    private val answers = ArrayList<String>()
    private val callback = object : RestAd.RestAdCallback {
        override fun onResponse(jsonData: String) { answers += jsonData }
        override fun onError(error: String) { answers += error }
    }

    @Before
    fun freshAdUtil() {
        // Waits for the config stored during app startup before clearing, so that write does not
        // land in the middle of a test.
        idleUntil { Hawk.contains("HAWK_JSON_DATA") }
        config("")
    }

    /** Clears AdUtil's process-wide caches as a new process has them; [json] becomes the stored config. */
    private fun config(json: String) {
        clearAdUtil()
        AdUtil.push(json)
    }

    @Test
    fun configServerAnswersWhatAdUtilReads() {
        RestAd.requestAdConfig(app.packageName, callback)
        idleUntil { answers.isNotEmpty() }
        AdUtil.push(answers[0])
        // The server's priority lists AdMob before IronSource, and the download position carries
        // one id for each network.
        assertEquals(listOf(AdmobNetwork::class.java, IronSourceNetwork::class.java), AdUtil.adNetworks().map { it.javaClass })
        assertEquals(7, AdUtil.adModels().size)
        val download = AdUtil.adModels().first { it.position == "_id_download" }
        assertEquals("INTERSTITIAL {am=local-download, ir=local-ironsource-key}", "${download.format} ${download.ids}")
    }

    @Test
    fun restAdSendsOneRequestAtATime() {
        RestAd.requestAdConfig("unknown.package", callback)
        // Sent while the first request is still in flight, so it gets no answer; four requests
        // produce only three answers.
        RestAd.requestAdConfig(app.packageName, callback)
        idleUntil { answers.size == 1 }
        RestAd.requestAdConfig(app.packageName, callback)
        idleUntil { answers.size == 2 }
        System.clearProperty(RestAPI.SERVER_PROPERTY)
        RestAd.requestAdConfig(app.packageName, callback)
        idleUntil { answers.size == 3 }
        // The pause and idle give any late answer time to arrive, which would make the list longer
        // than three.
        Thread.sleep(200)
        idle()
        assertEquals(listOf("java.lang.IllegalStateException: HTTP 404", "{", "No config server"),
            answers.map { if (it.startsWith("{")) "{" else it })
    }

    @Test
    fun adUtilSkipsUnknownNetworksAndMergesIdsPerPosition() {
        // "xx" is not a network and is dropped, while spaces are trimmed and order is kept, giving
        // ir then am. Position a keeps its first format, NATIVE, and its am id 1 is overwritten by
        // 3.
        config("""{"pr":"xx, ir ,am","ai":[{"t":"NATIVE","p":"a","n":"am","i":"1"},
            {"t":"BANNER","p":"a","n":"ir","i":"2"},{"t":"BANNER","p":"a","n":"am","i":"3"},
            {"t":"INTERSTITIAL","p":"b","n":"am","i":"4"}]}""")
        assertEquals(listOf(IronSourceNetwork::class.java, AdmobNetwork::class.java), AdUtil.adNetworks().map { it.javaClass })
        assertEquals("[NATIVE a {am=3, ir=2}, INTERSTITIAL b {am=4}]",
            AdUtil.adModels().map { "${it.format} ${it.position} ${it.ids}" }.toString())
    }

    @Test
    fun arrayUtilMergesModels() = with(ArrayUtil) {
        merges(ArrayList<AdmobModel>()) { addAllAdmobModels(it) }
        merges(ArrayList<IronSourceModel>()) { addAllIronSourceModels(it) }
    }

    private fun <T : AdModel> merges(list: ArrayList<T>, merge: ArrayList<T>.(ArrayList<AdModel>) -> Unit) {
        // "a1" becomes a banner at position "a" with the id "1".
        fun models(vararg ids: String) = ArrayList(ids.map { AdModel(AdModel.AdFormat.BANNER, it.take(1), it.drop(1)) })
        fun shown() = list.joinToString { it.position + it.ids }
        list.merge(models("a1", "b2", "c3"))
        assertEquals("a{am=1}, b{am=2}, c{am=3}", shown())
        // The merge follows the new list's positions: b is removed, a gets 9, c stays and d is
        // appended; an empty list then clears everything.
        list.merge(models("a9", "c3", "d4"))
        assertEquals("a{am=9}, c{am=3}, d{am=4}", shown())
        list.merge(ArrayList())
        assertEquals("", shown())
    }
}
