/*
 * Shows an app notice and performs the jump it carries. showNotice opens a text dialog for WORD
 * notices, and the dialog's positive button calls handleJumpNotice. handleJumpNotice then opens
 * the system browser, an in-app web page or an activity, depending on the notice's jumpType.
 * Neither method keeps state, so any instance serves.
 */
package com.peldarex.elves.util

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.peldarex.elves.R
import com.peldarex.elves.bean.CommonDialogBean
import com.peldarex.elves.dialog.CommonChooseDialog
import com.lxj.xpopup.core.PopupInfo
import com.mm.data.bean.AppNoticeRsp
import com.blankj.utilcode.util.Utils

class AppNoticeUtils {

    fun handleJumpNotice(context: Context, appNoticeRsp: AppNoticeRsp) {
        val jumpType = appNoticeRsp.jumpType
        // jumpType values other than the three handled ones fall through and do nothing, just like
        // JUMP_TYPE_UNKNOWN.
        when (jumpType) {
            "JUMP_TYPE_SYSTEM_WEB" -> {
                JumpUtils.jumpSystemWeb(context, appNoticeRsp.jumpValue)
            }
            "JUMP_TYPE_INNER_WEB" -> {
                JumpUtils.jumpInnerWeb(context, appNoticeRsp.jumpValue)
            }
            "JUMP_TYPE_ANDROID_PAGE" -> {
                val intent = Intent()
                // jumpValue is used as a full class name inside the package reported by
                // the application.
                intent.setClassName(Utils.getApp().packageName, appNoticeRsp.jumpValue)
                ActivityUtils.startActivity(intent)
            }
            "JUMP_TYPE_UNKNOWN" -> {
            }
        }
    }

    fun showNotice(context: Context, appNoticeRsp: AppNoticeRsp) {
        val noticeType = appNoticeRsp.noticeType
        // Only WORD notices show anything; IMAGE and any other type leave the screen unchanged.
        if (noticeType == "WORD") {
            val dialogBean = CommonDialogBean(
                context.getString(R.string.str_kind_tip),
                appNoticeRsp.noticeValue,
                "",
                context.getString(R.string.str_kind_positive)
            )
            val commonChooseDialog = CommonChooseDialog(context, dialogBean)
            commonChooseDialog.setOnDialogClickListener(object : CommonChooseDialog.OnDialogClickListener {
                override fun onClickPositive() {
                    handleJumpNotice(context, appNoticeRsp)
                }

                // Closing with the negative button skips the jump.
                override fun onClickNegative() {

                }
            })
            val popupInfo = PopupInfo()
            // Touches outside do not close the dialog, so the user has to pick a button.
            popupInfo.isDismissOnTouchOutside = false
            commonChooseDialog.popupInfo = popupInfo
            commonChooseDialog.show()
        } else if (noticeType == "IMAGE") {

        }
    }

}
