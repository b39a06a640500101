/*
 * A reusable two-button confirm popup filled from a CommonDialogBean. The caller sets the listener
 * before showing it, and each button notifies the listener before the dialog closes.
 */
package com.peldarex.elves.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.peldarex.elves.R
import com.peldarex.elves.bean.CommonDialogBean

/**
 * A title, a text and two buttons; no negative button when its text is empty. A button tells
 * the listener, then closes the dialog.
 */
class CommonChooseDialog(context: Context, private val bean: CommonDialogBean) : BasePopupView(context) {

    interface OnDialogClickListener {
        fun onClickPositive()
        fun onClickNegative()
    }

    /**
     * Null until set; a button then only closes the dialog.
     */
    private var listener: OnDialogClickListener? = null

    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        this.listener = listener
    }

    override fun getImplLayoutId() = R.layout.dialog_common_choose

    override fun onCreate() {
        findViewById<TextView>(R.id.dialog_tv_title).text = bean.title
        findViewById<TextView>(R.id.dialog_tv_content).text = bean.content
        findViewById<TextView>(R.id.dialog_tv_negative).apply {
            text = bean.negative
            // An empty negative text hides that button, leaving only the positive choice.
            visibility = if (bean.negative.isEmpty()) View.GONE else View.VISIBLE
            setOnClickListener {
                listener?.onClickNegative()
                // The listener runs before dismiss, so it acts while the dialog is still shown.
                dismiss()
            }
        }
        findViewById<TextView>(R.id.dialog_tv_positive).apply {
            text = bean.positive
            setOnClickListener {
                listener?.onClickPositive()
                dismiss()
            }
        }
    }
}
