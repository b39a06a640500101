/*
 * Lets activities get their MVVM setup without overriding onCreate: the application registers this
 * callback, which builds and runs a delegate for each activity that qualifies.
 */
package com.telnovel.mvvm.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.telnovel.mvvm.base.IActivity
import com.telnovel.mvvm.base.ToolbarActivity
import com.telnovel.mvvm.mvvm.IMvmActivity

/**
 * Registered by the application: gives every IMvmActivity its MvmActivityDelegateImpl when the
 * activity is created (ToolbarActivity runs its own steps) and drops it when it is destroyed.
 */
class ActivityLifecycle : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // ToolbarActivity is skipped because it already runs ActivityDelegateImpl itself; running
        // both would repeat every step.
        if (activity !is IMvmActivity || activity is ToolbarActivity) {
            return
        }
        val delegate = MvmActivityDelegateImpl(activity)
        // Kept in the activity's cache so the delegate stays reachable while the activity lives.
        activity.provideCache().put(ActivityDelegate.ACTIVITY_DELEGATE, delegate)
        // This callback runs inside the activity's super.onCreate, so the steps happen before the
        // rest of the subclass's onCreate body.
        delegate.onCreate(savedInstanceState)
    }

    /**
     * Removes the entry so the cache no longer holds the delegate after the activity is destroyed.
     */
    override fun onActivityDestroyed(activity: Activity) {
        (activity as? IActivity)?.provideCache()?.remove(ActivityDelegate.ACTIVITY_DELEGATE)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
