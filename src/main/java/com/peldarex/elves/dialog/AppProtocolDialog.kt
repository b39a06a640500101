/*
 * A privacy-notice popup whose two buttons either record agreement or leave the screen.
 */
package com.peldarex.elves.dialog

import android.app.Activity
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.peldarex.elves.R
import lib.android.util.common.AppPrefs

/**
 * The privacy notice of the first start: agreeing stores SP_AGREE_PROTOCOL and closes it, not
 * agreeing closes the screen.
 */
class AppProtocolDialog(private val activity: Activity) : BasePopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_app_protocol

    override fun onCreate() {
        findViewById<TextView>(R.id.protocol_tv_agree).setOnClickListener {
            // apply writes to disk asynchronously, but the new value can be read from the
            // preferences at once.
            AppPrefs.getInstance().sp.edit().putBoolean("SP_AGREE_PROTOCOL", true).apply()
            dismiss()
        }
        findViewById<TextView>(R.id.protocol_tv_disagree).setOnClickListener {
            // The dialog is not dismissed here; finishing the host activity ends the screen it
            // sits on.
            activity.finish()
        }
    }
}
