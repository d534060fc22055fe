// Stand-in for the IronSource Supersonic adapter's config object.
package com.ironsource.adapters.supersonicads

class SupersonicConfig private constructor() {
    var clientSideCallbacks = false

    companion object {
        private val configObj = SupersonicConfig()

        fun getConfigObj() = configObj
    }
}
