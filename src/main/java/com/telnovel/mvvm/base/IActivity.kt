/*
 * Defines the activity steps a delegate runs, and gives each activity a small cache in which its
 * delegate is kept.
 */
package com.telnovel.mvvm.base

import android.os.Bundle
import android.util.LruCache
import com.telnovel.mvvm.delegate.ActivityDelegate
import java.util.WeakHashMap

/**
 * The steps a delegate runs for an activity, in this order: initBefore, initWindows, initArgs,
 * the content view of getLayoutId (none for 0), initView, initData, initListener.
 */
interface IActivity {

    /**
     * The delegates attached to this activity, one cache per instance.
     */
    fun provideCache(): LruCache<String, ActivityDelegate> = synchronized(caches) {
        // Each activity gets a cache of at most 4 entries, made on the first call; the lock guards
        // the shared map, not the cache itself.
        caches.getOrPut(this) { LruCache(4) }
    }

    fun getLayoutId(): Int

    fun initBefore() {}

    fun initWindows() {}

    /**
     * @return false to finish the activity before its content view is set
     */
    fun initArgs(bundle: Bundle?): Boolean = true

    fun initView() {}

    fun initData() {}

    fun initListener() {}

    private companion object {
        /**
         * Weak keys let a destroyed activity and its cache be garbage-collected even if they are
         * never removed.
         */
        val caches = WeakHashMap<IActivity, LruCache<String, ActivityDelegate>>()
    }
}
