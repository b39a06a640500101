/*
 * Base of the app's screens. It registers with the event bus between onCreate and onDestroy, keeps
 * a loading dialog that is made on first use, and shows toasts and errors for the view-model
 * messages IMvmActivity defines. ActivityLifecycle runs the MVVM steps, so subclasses override
 * initView and the other steps rather than onCreate. Registering and unregistering both ask
 * isRegisteredEventBus, so its answer must stay the same for the whole life of the screen.
 */
package com.mm.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mm.common.R
import com.mm.common.eventbus.EventBusUtils
import com.mm.common.eventbus.EventMessage
import com.mm.common.log.HpLog
import com.mm.common.view.HpToast
import com.telnovel.mvvm.mvvm.IMvmActivity
import com.telnovel.mvvm.widget.LoadingDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The app's screens: the MVVM delegate runs their steps from onCreate (see IMvmActivity).
 */
abstract class BaseActivity : AppCompatActivity(), IMvmActivity {

    /**
     * Created on the first showLoading or hideLoading, so a screen that never loads makes no
     * dialog; it lives in this activity's fragment manager.
     */
    private val loadingView by lazy { LoadingDialog.create(supportFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this)
        }
    }

    override fun onDestroy() {
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this)
        }
        // Unregistering before super.onDestroy stops events from reaching a screen that is being
        // torn down.
        super.onDestroy()
    }

    /**
     * True to receive the app's events in onReceiveEvent while this screen exists.
     */
    open fun isRegisteredEventBus() = false

    /**
     * Delivered on the main thread, so overrides may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveEvent(event: EventMessage<*>) {
    }

    fun showLoading(msg: String) {
        HpLog.i("loading $msg")
        showLoading()
    }

    override fun showLoading() = loadingView.show()

    override fun hideLoading() = loadingView.hide()

    override fun showToast(msg: String) = HpToast.showShort(this, msg)

    /**
     * The raw message goes only to the log; the user sees the generic unknown-error text.
     */
    override fun showError(msg: String) {
        HpLog.i("request failed: $msg")
        hideLoading()
        showToast(getString(R.string.unkown_error))
    }
}
