/*
 * Opens web pages either in the system browser or in the app's own WebViewActivity, both through
 * start.
 */
package com.peldarex.elves.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.peldarex.elves.browser.WebViewActivity

object JumpUtils {

    /** Opens url in the system's browser. */
    fun jumpSystemWeb(context: Context, url: String) {
        // If no app can open url, startActivity throws ActivityNotFoundException.
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Opens url in the app's own browser screen. */
    fun jumpInnerWeb(context: Context, url: String) {
        start(context, Intent(context, WebViewActivity::class.java).putExtra(WebViewActivity.KEY_WEB_URL, url))
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) {
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
