/*
 * Stand-in for the helper library's application-context holder (not served): the application
 * sets it in onCreate, the app's helpers read it.
 */
package lib.android.util.common

import android.app.Application

enum class AppContextHolder {
    INSTANCE;

    lateinit var app: Application
}
