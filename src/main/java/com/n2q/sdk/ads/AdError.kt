/*
 * Builds LoadAdError values, one factory per failure reason, each wrapping a fixed text from
 * Message.
 */
package com.n2q.sdk.ads

object AdError {

    data class LoadAdError(
        val message : String
    ){
        /**
         * Returns only the message, so string templates and logs show e.g. "Time Out" rather than
         * the data class form.
         */
        override fun toString(): String {
            return message
        }
    }

    internal fun initFail() = error(Message.INIT_FAIL)

    internal fun loadFail() = error(Message.LOAD_FAIL)

    internal fun timeOut() = error(Message.TIME_OUT)

    internal fun doNotHave() = error(Message.DO_NOT_HAVE)

    internal fun purchased() = error(Message.PURCHASED)

    internal fun noPosition() = error(Message.NO_POSITION)

    internal fun noInternet() = error(Message.NO_INTERNET)

    /**
     * Each call creates a new instance, but as data classes, two errors with the same message
     * compare equal.
     */
    private fun error(message: String) = LoadAdError(message)

    object Message {
        const val INIT_FAIL = "Ad init fail"
        const val LOAD_FAIL = "Ad load fail"
        const val DO_NOT_HAVE = "Ad do not have"
        const val TIME_OUT = "Time Out"
        const val PURCHASED = "Purchased"
        const val NO_INTERNET = "No Internet"
        const val NO_POSITION = "No Position"
    }
}
