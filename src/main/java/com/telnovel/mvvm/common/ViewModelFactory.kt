/*
 * Creates the view models the base screens inject into @FieldTarget fields, and connects their
 * sharedData to the screen's display methods.
 */
package com.telnovel.mvvm.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.telnovel.mvvm.bean.SharedType
import com.telnovel.mvvm.mvvm.BaseViewModel
import com.telnovel.mvvm.mvvm.IMvmView
import java.lang.reflect.Field

object ViewModelFactory {

    /**
     * The view model of field's type from owner's own store, its shared data shown by owner.
     */
    fun createViewModel(owner: Any, field: Field): ViewModel {
        // ViewModelProvider returns the same instance for the same class and store, so after a
        // configuration change the existing view model comes back.
        val viewModel = ViewModelProvider(owner as ViewModelStoreOwner)
            .get(field.type.asSubclass(ViewModel::class.java))
        // owner must be a ViewModelStoreOwner, an IMvmView and a LifecycleOwner, or one of these
        // casts throws.
        val view = owner as IMvmView
        (viewModel as? BaseViewModel<*>)?.sharedData?.observe(owner as LifecycleOwner) {
            when (it.type) {
                SharedType.TOAST -> view.showToast(it.msg)
                SharedType.ERROR -> view.showError(it.msg)
                SharedType.SHOW_LOADING -> view.showLoading()
                SharedType.HIDE_LOADING -> view.hideLoading()
                SharedType.RESOURCE -> view.showToast(it.strRes)
                SharedType.EMPTY -> view.showEmptyView()
            }
        }
        return viewModel
    }
}
