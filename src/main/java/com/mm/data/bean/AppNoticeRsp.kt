/*
 * Describes a startup notice: noticeType selects how noticeValue is shown, and jumpType selects
 * how jumpValue is opened. Both type fields are plain Strings, so the compiler does not restrict
 * them to the companion constants.
 */
package com.mm.data.bean

data class AppNoticeRsp(
    val id: Int,
    val noticeType: String,
    val noticeValue: String,
    val jumpType: String,
    val jumpValue: String
) {
    companion object {
        // 图片公告
        const val NOTICE_TYPE_IMAGE = "IMAGE"
        // 文字公告
        const val NOTICE_TYPE_WORD = "WORD"


        // 不知道的怎么处理
        const val JUMP_TYPE_UNKNOWN = "JUMP_TYPE_UNKNOWN"
        // 应用内部的Activity，json中的ActivityName是完全的路径，如：com.telnovel.ad.HomeActivity
        const val JUMP_TYPE_ANDROID_PAGE = "JUMP_TYPE_ANDROID_PAGE"
        // 应用内部的一个网页，需要webview进行加载
        const val JUMP_TYPE_INNER_WEB = "JUMP_TYPE_INNER_WEB"
        // 系统浏览器，跳转后使用系统浏览器进行打开网页，如IOS上的Safari浏览器
        const val JUMP_TYPE_SYSTEM_WEB = "JUMP_TYPE_SYSTEM_WEB"
    }
}
