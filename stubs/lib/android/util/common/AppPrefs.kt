/*
 * Stand-in for the helper library's preferences holder (not served): the app's one
 * SharedPreferences store, in the application's context.
 */
package lib.android.util.common

import android.content.Context
import android.content.SharedPreferences

class AppPrefs private constructor(val sp: SharedPreferences) {

    companion object {
        private const val NAME = "app_prefs"

        fun getInstance() = AppPrefs(
            AppContextHolder.INSTANCE.app.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        )
    }
}
