/*
 * Builds the Error objects that billing callbacks receive on failure.
 */
package com.n2q.sdk.billing

object BillingError {
    internal fun error(message: String) = Error(message)
}
