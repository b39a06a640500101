/*
 * Stand-in for XPopup's popup view (not served): the content of getImplLayoutId, centred on a
 * dimmed full-screen window over the current screen. The back key and a touch outside the content
 * dismiss it as its PopupInfo allows; its XPopupCallback hears of each stage.
 */
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.FrameLayout

abstract class BasePopupView(context: Context) : FrameLayout(context) {

    var popupInfo: PopupInfo = PopupInfo()

    private var dialog: Dialog? = null
    private var created = false

    protected abstract fun getImplLayoutId(): Int

    /** Called once, after the content is inflated. */
    protected open fun onCreate() {}

    fun show() = apply {
        if (dialog != null) return@apply
        val callback = popupInfo.xPopupCallback
        if (!created) {
            created = true
            setBackgroundColor(Color.argb(0x80, 0, 0, 0))
            val content = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
            content.isClickable = true
            addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            setOnClickListener {
                callback?.onClickOutside(this)
                if (popupInfo.isDismissOnTouchOutside) dismiss()
            }
            onCreate()
            callback?.onCreated(this)
        }
        callback?.beforeShow(this)
        dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
            setContentView(this@BasePopupView)
            setCancelable(false)
            setOnKeyListener { _, keyCode, event ->
                if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
                if (event.action == KeyEvent.ACTION_UP && callback?.onBackPressed(this@BasePopupView) != true &&
                    popupInfo.isDismissOnBackPressed
                ) {
                    this@BasePopupView.dismiss()
                }
                true
            }
            show()
        }
        callback?.onShow(this)
    }

    fun dismiss() {
        val shown = dialog ?: return
        popupInfo.xPopupCallback?.beforeDismiss(this)
        dialog = null
        shown.dismiss()
        (parent as? android.view.ViewGroup)?.removeView(this)
        popupInfo.xPopupCallback?.onDismiss(this)
    }
}
