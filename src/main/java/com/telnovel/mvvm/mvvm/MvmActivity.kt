/*
 * Base activity that turns a ViewModel's shared UI events into toasts, a loading dialog and an
 * empty-view hook. initData fetches the ViewModel, subscribes the lazy observer to its sharedData,
 * then calls dataObserver for subclass observers, so viewModel must not be read before initData
 * runs. Toasts and errors also close the loading dialog.
 */
package com.telnovel.mvvm.mvvm

import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telnovel.ktwing.ext.Toasts
import com.telnovel.ktwing.ext.showLog
import com.telnovel.mvvm.R
import com.telnovel.mvvm.base.ToolbarActivity
import com.telnovel.mvvm.bean.SharedData
import com.telnovel.mvvm.bean.SharedType
import com.telnovel.mvvm.common.Clazz
import com.telnovel.mvvm.widget.LoadingDialog

/**
 * MVVM Activity
 */
@Deprecated("直接实现 IMvmActivity 接口即可")
abstract class MvmActivity<VM : BaseViewModel<*>> : ToolbarActivity(), IMvmActivity {

    lateinit var viewModel: VM

    /**
     * Created on the first showLoading or hideLoading call, using the activity's fragment manager.
     */
    val loadingView: LoadingDialog by lazy { LoadingDialog.create(supportFragmentManager) }

    override fun initData() {
        // ViewModelProviders keeps one instance per activity scope, so a recreated activity gets
        // the same ViewModel back.
        viewModel = ViewModelProviders.of(this).get(Clazz.getClass(this))
        viewModel.sharedData.observe(this, observer)
        dataObserver()
    }

    override fun showToast(msg: String) {
        Toasts.toast(this, msg)
        hideLoading()
    }

    override fun showToast(@StringRes strRes: Int) {
        Toasts.toast(this, strRes)
        hideLoading()
    }

    override fun showError(msg: String) {
        // The user sees only the generic error text, while msg goes to the log.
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
        // do nothing
    }

    /**
     * 监听分享数据
     */
    private val observer by lazy {
        Observer<SharedData> { data: SharedData? ->
            data?.let {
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
