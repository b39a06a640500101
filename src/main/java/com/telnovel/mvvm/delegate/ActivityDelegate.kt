/*
 * The contract for objects that run an activity's setup steps; the constant names the cache entry
 * under which ActivityLifecycle keeps one.
 */
package com.telnovel.mvvm.delegate

import android.os.Bundle

/**
 * Runs an activity's steps from the activity's onCreate.
 */
interface ActivityDelegate {

    fun onCreate(savedInstanceState: Bundle?)

    companion object {
        /** The key of an activity's delegate in its provideCache(). */
        const val ACTIVITY_DELEGATE = "ACTIVITY_DELEGATE"
    }
}
