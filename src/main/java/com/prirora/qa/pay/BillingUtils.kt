/*
 * Checks whether a Google Play billing result carries the OK response code from BillingClient.
 */
package com.prirora.qa.pay

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

/** Google Play billing response helpers. */
object BillingUtils {
    @JvmStatic
    fun isSuccess(result: BillingResult): Boolean {
        return result.responseCode == BillingClient.BillingResponseCode.OK
    }
}
