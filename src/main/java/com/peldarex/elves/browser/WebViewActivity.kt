/*
 * Concrete browser screen: the url comes from the KEY_WEB_URL extra and the JS bridge is an
 * AndroidInterface.
 */
package com.peldarex.elves.browser

import com.peldarex.elves.browser.js.AndroidInterface

class WebViewActivity : BrowserActivity() {
    override val url: String
        get() = intent.getStringExtra(KEY_WEB_URL).toString()


    override fun getJsObject(): Any = AndroidInterface(mAgentWeb, this)
    companion object {
        const val KEY_WEB_URL = "KEY_WEB_URL"

    }
}
