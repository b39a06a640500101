/*
 * A popup with only a layout and no logic; whoever shows it must dismiss it when the work ends.
 */
package com.peldarex.elves.dialog

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.peldarex.elves.R

/** Shown while a quality config is downloaded and written. */
class QualityLoadingDialog(context: Context) : BasePopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_quality_loading
}
