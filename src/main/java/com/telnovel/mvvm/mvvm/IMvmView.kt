/*
 * Screen callbacks a view model drives: toasts by text or resource, errors, an empty view, and
 * loading on and off.
 */
package com.telnovel.mvvm.mvvm

import androidx.annotation.StringRes

/**
 * What a view model's shared data asks of its screen, one call per SharedType.
 */
interface IMvmView {

    fun showToast(msg: String)

    fun showToast(@StringRes strRes: Int)

    fun showError(msg: String)

    fun showEmptyView()

    fun showLoading()

    fun hideLoading()
}
