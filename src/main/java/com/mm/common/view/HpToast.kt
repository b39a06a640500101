/*
 * Sends the app's short toasts through Toasts, which shows them on the application context.
 */
package com.mm.common.view

import android.content.Context
import com.telnovel.ktwing.ext.Toasts

object HpToast {

    fun showShort(context: Context, msg: String) = Toasts.toast(context, msg)
}
