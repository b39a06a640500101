package com.peldarex.elves

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.peldarex.elves.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelpay.PayResp
import org.robolectric.Shadows.shadowOf

/*
 * What the device would do in the app's place, stood in by the start command and the tests only.
 */

/** The intent WeChat sends the app after a payment, errCode 0 when paid. */
fun wechatPayAnswer(context: Context, errCode: Int): Intent {
    val content = "weixin://pay"
    val sdkVersion = 0x27000D00
    val bundle = Bundle()
    PayResp().apply { this.errCode = errCode; prepayId = "prepay_stand_in" }.toBundle(bundle)
    return Intent(context, WXPayEntryActivity::class.java).putExtras(bundle)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_content", content)
        .putExtra("_mmessage_sdkVersion", sdkVersion)
        .putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"))
        .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX)
}

/** The user follows a link in the page: the web view's history gets it after the page it shows. */
fun followLink(webView: WebView, url: String) {
    val shadow = shadowOf(webView)
    if (!webView.canGoBack() && shadow.lastLoadedUrl != null && shadow.goBackInvocations == 0) {
        shadow.pushEntryToHistory(shadow.lastLoadedUrl)
    }
    webView.loadUrl(url)
    shadow.pushEntryToHistory(url)
}
