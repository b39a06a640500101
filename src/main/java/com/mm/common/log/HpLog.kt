/*
 * Sends info messages to the platform log under one shared tag.
 */
package com.mm.common.log

import android.util.Log

object HpLog {

    private const val TAG = "HpLog"

    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
