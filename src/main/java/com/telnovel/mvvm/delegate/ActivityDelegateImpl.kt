/*
 * The default delegate that drives an IActivity's steps.
 */
package com.telnovel.mvvm.delegate

import android.app.Activity
import android.os.Bundle
import com.telnovel.mvvm.base.IActivity

/**
 * Runs the steps of an IActivity in the order IActivity gives.
 */
open class ActivityDelegateImpl(private val activity: Activity) : ActivityDelegate {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws for an activity that is not an IActivity.
        val view = activity as IActivity
        view.initBefore()
        view.initWindows()
        // Returning false finishes the activity before any content view is set and skips every
        // later step.
        if (!view.initArgs(activity.intent?.extras)) {
            activity.finish()
            return
        }
        val layoutId = view.getLayoutId()
        // A layout id of 0 means the screen builds or sets its own content.
        if (layoutId != 0) {
            activity.setContentView(layoutId)
        }
        view.initView()
        view.initData()
        view.initListener()
    }
}
