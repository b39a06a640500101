/*
 * Stand-in for the helper library's application-context holder (not served): the application
 * sets it in onCreate, the app's helpers read it; it keeps the app's open activities for exitApp.
 */
package lib.android.util.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

enum class AppContextHolder {
    INSTANCE;

    /** The app's activities that are created and not yet destroyed. */
    val activities = mutableListOf<Activity>()

    lateinit var app: Application
        private set

    fun init(application: Application) {
        app = application
        activities.clear()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities += activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities -= activity
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
