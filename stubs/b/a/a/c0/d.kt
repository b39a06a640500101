/*
 * Stand-in for the helper library's activity starter (obfuscated, not served): X starts an
 * activity from the application, P finishes one.
 */
package b.a.a.c0

import android.app.Activity
import android.content.Intent
import lib.android.util.common.AppContextHolder

object d {

    @JvmStatic
    fun X(intent: Intent) {
        AppContextHolder.INSTANCE.app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun P(activity: Activity) {
        activity.finish()
    }
}
