/*
 * Sets up the shared top bar of any activity whose layout includes its views.
 */
package com.mm.common.utils

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.mm.common.R

/**
 * Fills the screen's top bar (layout_top_bar): its title, and a back button that closes the
 * screen when showBack is true.
 */
object TopBarUtils {

    fun init(activity: Activity, title: String?, showBack: Boolean) {
        // The activity's layout must contain both ids; otherwise findViewById returns null and the
        // call throws.
        activity.findViewById<TextView>(R.id.common_tv_title).text = title
        activity.findViewById<View>(R.id.common_tv_back).apply {
            visibility = if (showBack) View.VISIBLE else View.GONE
            setOnClickListener { activity.finish() }
        }
    }
}
