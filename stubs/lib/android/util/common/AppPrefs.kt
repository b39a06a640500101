/*
 * Stand-in for the helper library's preferences holder (its store is private in the served library): the app's one
 * SharedPreferences store, in the application's context.
 */
package lib.android.util.common

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

class AppPrefs private constructor(val sp: SharedPreferences) {

    companion object {
        private const val NAME = "app_prefs"

        fun getInstance() = AppPrefs(
            Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE)
        )
    }
}
