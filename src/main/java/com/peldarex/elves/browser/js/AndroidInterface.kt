/*
 * The bridge object exposed to the web pages of the app's browser screen.
 */
package com.peldarex.elves.browser.js

import android.app.Activity
import android.webkit.JavascriptInterface
import com.just.agentweb.AgentWeb

/**
 * What the app's pages may call as window.Android.
 */
class AndroidInterface(private val agentWeb: AgentWeb, private val activity: Activity) {

    /** Closes the browser screen, as its back button does. */
    @JavascriptInterface
    fun close() {
        // JavaScript calls arrive on a background thread, so finish is posted to the UI thread.
        activity.runOnUiThread { activity.finish() }
    }
}
