/*
 * Short-toast helpers for contexts and fragments, all ending in the context form, plus a debug-log
 * extension for strings.
 */
package com.telnovel.ktwing.ext

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

object Toasts {

    fun toast(context: Context, msg: String) {
        // Using the application context keeps the toast from holding on to the caller.
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun toast(context: Context, @StringRes strRes: Int) = toast(context, context.getString(strRes))

    /**
     * requireContext throws when the fragment is not attached.
     */
    fun toast(fragment: Fragment, msg: String) = toast(fragment.requireContext(), msg)

    fun toast(fragment: Fragment, @StringRes strRes: Int) = toast(fragment.requireContext(), strRes)
}

/**
 * Writes this string to the debug log.
 */
fun String.showLog() {
    Log.d("ktwing", this)
}
