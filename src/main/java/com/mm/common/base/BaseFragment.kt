/*
 * Base of the app's fragments. onViewCreated first fills each public @FieldTarget field with a
 * view model from this fragment's own store. It then lets the parent run initView, initData and
 * initListener, and then calls dataObserver. Toasts use the fragment's context, and errors show a
 * generic message.
 */
package com.mm.common.base

import android.os.Bundle
import android.view.View
import app.annotation.FieldTarget
import com.mm.common.R
import com.mm.common.log.HpLog
import com.mm.common.view.HpToast
import com.telnovel.mvvm.common.ViewModelFactory
import com.telnovel.mvvm.mvvm.IMvmFragment
import com.telnovel.mvvm.widget.LoadingDialog

/**
 * The app's fragments: @FieldTarget view models of this fragment's own are set before initView,
 * dataObserver runs after initListener.
 */
abstract class BaseFragment : com.telnovel.mvvm.base.BaseFragment(), IMvmFragment {

    private val loadingView by lazy { LoadingDialog.create(childFragmentManager) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Class.fields returns only public fields, inherited ones included, so a private or
        // protected @FieldTarget field is never set.
        for (field in javaClass.fields) {
            if (field.isAnnotationPresent(FieldTarget::class.java)) {
                field.set(this, ViewModelFactory.createViewModel(this, field))
            }
        }
        // The fields are set before super.onViewCreated, so initView already sees the view models.
        super.onViewCreated(view, savedInstanceState)
        // Runs after initListener, so observers attach once the views and listeners exist.
        dataObserver()
    }

    fun showLoading(msg: String) {
        HpLog.i("loading $msg")
        showLoading()
    }

    override fun showLoading() = loadingView.show()

    override fun hideLoading() = loadingView.hide()

    override fun showToast(msg: String) = HpToast.showShort(requireContext(), msg)

    override fun showToast(strRes: Int) = showToast(getString(strRes))

    override fun showError(msg: String) {
        HpLog.i("request failed: $msg")
        hideLoading()
        showToast(R.string.unkown_error)
    }

    override fun showEmptyView() {}
}
