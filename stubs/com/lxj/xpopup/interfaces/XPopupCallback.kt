/*
 * Stand-in for XPopup's popup callback (not served): told of each stage of a popup.
 */
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

interface XPopupCallback {
    fun onCreated(popupView: BasePopupView?)
    fun beforeShow(popupView: BasePopupView?)
    fun onShow(popupView: BasePopupView?)
    fun beforeDismiss(popupView: BasePopupView?)
    fun onDismiss(popupView: BasePopupView?)

    /** @return true when the callback takes the back key itself */
    fun onBackPressed(popupView: BasePopupView?): Boolean
    fun onClickOutside(popupView: BasePopupView?)
    fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean)
    fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int)
}
