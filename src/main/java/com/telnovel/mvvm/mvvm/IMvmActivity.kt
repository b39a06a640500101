/*
 * Extends IActivity with the view side of MVVM: observation shortcuts bound to the activity's
 * lifecycle, and default handlers for the messages a view model sends. BaseActivity overrides the
 * toast, error and loading handlers.
 */
package com.telnovel.mvvm.mvvm

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import com.telnovel.ktwing.ext.Toasts
import com.telnovel.mvvm.base.IActivity
import com.telnovel.mvvm.mvvm.actuator.ActivityActuator
import com.telnovel.mvvm.mvvm.livedata.CommonLiveData

/**
 * An activity whose @FieldTarget view models MvmActivityDelegateImpl fills before initView; the
 * delegate calls dataObserver after initListener. The defaults toast through the activity itself;
 * the loading and empty views are the implementing screen's own.
 */
interface IMvmActivity : IActivity, IMvmView {

    fun dataObserver() {}

    /**
     * Calls invoke with every value data takes while this activity is started, null included.
     */
    fun <R> quickObserveSuccess(data: CommonLiveData<R>, invoke: (R) -> Unit) {
        // The cast requires the implementer to be a LifecycleOwner; the observer is removed when
        // it is destroyed.
        data.observe(this as LifecycleOwner) { invoke(it) }
    }

    fun <R> quickObserve(data: CommonLiveData<R>, invoke: (ActivityActuator<R>) -> Unit) {
        // Each value is wrapped in an ActivityActuator before invoke sees it.
        data.observe(this as LifecycleOwner) { invoke(ActivityActuator(it)) }
    }

    /**
     * Does nothing when the implementer is not a Context.
     */
    fun realToast(@StringRes resId: Int) {
        (this as? Context)?.let { Toasts.toast(it, resId) }
    }

    fun realToast(msg: String) {
        (this as? Context)?.let { Toasts.toast(it, msg) }
    }

    override fun showToast(@StringRes resId: Int) = realToast(resId)

    override fun showToast(msg: String) = realToast(msg)

    /**
     * By default an error is shown as a toast with its raw message.
     */
    override fun showError(msg: String) = realToast(msg)

    override fun showEmptyView() {}

    override fun showLoading() {}

    override fun hideLoading() {}
}
