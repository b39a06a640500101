/*
 * Stand-in for XPopup's popup settings (not served).
 */
package com.lxj.xpopup.core

import com.lxj.xpopup.interfaces.XPopupCallback

class PopupInfo {
    var isDismissOnBackPressed = true
    var isDismissOnTouchOutside = true
    var xPopupCallback: XPopupCallback? = null
}
