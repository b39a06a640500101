/*
 * Fragment counterpart of the activity base class: initData fetches the ViewModel through
 * ViewModelProviders scoped to this fragment, observes sharedData with the fragment as lifecycle
 * owner, then calls dataObserver for subclass observers. Shared events are mapped by type to
 * toast, error, loading and empty-view handlers, and toasts and errors close the loading dialog as
 * well.
 */
package com.telnovel.mvvm.mvvm

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telnovel.ktwing.ext.Toasts
import com.telnovel.ktwing.ext.showLog
import com.telnovel.mvvm.R
import com.telnovel.mvvm.base.BaseFragment
import com.telnovel.mvvm.bean.SharedData
import com.telnovel.mvvm.bean.SharedType
import com.telnovel.mvvm.common.Clazz
import com.telnovel.mvvm.widget.LoadingDialog

/**
 * MVVM Fragment
 */
@Deprecated("直接实现 IMvmFragment 接口即可")
abstract class MvmFragment<VM : BaseViewModel<*>> : BaseFragment(), IMvmFragment {

    lateinit var viewModel: VM

    /**
     * Uses childFragmentManager so the dialog is attached to this fragment, and is built lazily on
     * the first show or hide.
     */
    val loadingView: LoadingDialog by lazy { LoadingDialog.create(childFragmentManager) }

    override fun initData() {
        viewModel = ViewModelProviders.of(this).get(Clazz.getClass(this))
        viewModel.sharedData.observe(this, observer)
        dataObserver()
    }

    override fun showToast(msg: String) {
        Toasts.toast(this, msg)
        hideLoading()
    }

    override fun showToast(strRes: Int) {
        Toasts.toast(this, strRes)
        hideLoading()
    }

    override fun showError(msg: String) {
        Toasts.toast(this, R.string.unkown_error)
        msg.showLog()
        hideLoading()
    }

    override fun showEmptyView() {
        // 空视图由各子类自行处理
    }

    override fun showLoading() {
        loadingView.show()
    }

    override fun hideLoading() {
        loadingView.hide()
    }

    /**
     * 数据监听
     */
    override fun dataObserver() {

    }

    /**
     * 监听分享数据
     */
    private val observer by lazy {
        Observer<SharedData> { data: SharedData? ->
            data?.let {
                // Null events are skipped, and RESOURCE carries a string resource id rather than
                // text, so it takes the Int overload of showToast.
                when (it.type) {
                    SharedType.TOAST -> showToast(it.msg)
                    SharedType.ERROR -> showError(it.msg)
                    SharedType.SHOW_LOADING -> showLoading()
                    SharedType.HIDE_LOADING -> hideLoading()
                    SharedType.RESOURCE -> showToast(it.strRes)
                    SharedType.EMPTY -> showEmptyView()
                }
            }
        }
    }
}
