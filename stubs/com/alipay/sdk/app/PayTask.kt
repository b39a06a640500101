/*
 * Stand-in for Alipay's pay SDK (billing, not rebuilt): payV2 answers unpaid (resultStatus 6001,
 * the user left the payment) unless a test's own call has set another answer.
 */
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {

    /**
     * This stub ignores activity and showLoading and answers at once, whereas Alipay's payV2 runs
     * the payment flow and returns its outcome.
     */
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to resultStatus, "result" to "", "memo" to "order $orderInfo")

    companion object {
        const val UNPAID = "6001"

        /** The status every payV2 answers; only tests set it. */
        @Volatile
        var resultStatus = UNPAID
    }
}
