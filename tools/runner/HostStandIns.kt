package com.peldarex.elves

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.provider.DocumentsContract
import android.webkit.WebView
import com.mm.core.pubg.PubgConstants
import com.peldarex.elves.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelpay.PayResp
import org.robolectric.Shadows.shadowOf
import java.io.File

/*
 * What the device would do in the app's place, stood in by the start command and the tests only.
 */

/** The intent WeChat sends the app after a payment, errCode 0 when paid. */
fun wechatPayAnswer(context: Context, errCode: Int): Intent {
    val content = "weixin://pay"
    val sdkVersion = 0x27000D00
    val bundle = Bundle()
    // The response's fields are written into the bundle the intent carries, next to the message
    // extras added below.
    PayResp().apply { this.errCode = errCode; prepayId = "prepay_stand_in" }.toBundle(bundle)
    // The checksum extra is computed from the same content, version and package given in the
    // extras beside it, so changing one of them means changing its argument there too.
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
    // The history is built by hand here. The shown page is pushed only before the first followed
    // link: after loading A, following B gives history A, B and canGoBack turns true. A back step
    // already taken keeps the page from being pushed again.
    if (!webView.canGoBack() && shadow.lastLoadedUrl != null && shadow.goBackInvocations == 0) {
        shadow.pushEntryToHistory(shadow.lastLoadedUrl)
    }
    webView.loadUrl(url)
    shadow.pushEntryToHistory(url)
}

/** The game pkg installed, with a launcher screen and its config folder on shared storage. */
fun installGame(context: Context, pkg: String) {
    // The launcher screen every installed game gets, whatever pkg is.
    val launcher = ComponentName(pkg, "com.epicgames.ue4.SplashActivity")
    val packages = shadowOf(context.packageManager)
    packages.installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg }
    })
    // The activity and its MAIN launcher filter let a launcher query for pkg find that component.
    packages.addActivityIfNotPresent(launcher)
    packages.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    File(SharedStorageStandIn.root, PubgConstants.getPkgDocId(pkg).substringAfter(':')).mkdirs()
}

/** The folder picker's answer to request: the user picked the folder it opened at. */
fun folderPickerAnswer(request: Intent): Intent {
    // The request must carry EXTRA_INITIAL_URI, or this throws; the tree keeps that document's
    // authority and id.
    val initial = request.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI, android.net.Uri::class.java)!!
    val tree = DocumentsContract.buildTreeDocumentUri(initial.authority, DocumentsContract.getDocumentId(initial))
    // The persistable grant lets the app keep its access to the tree after this answer.
    return Intent().setData(tree)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
}
