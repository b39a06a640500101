/*
 * Stand-in for the helper library's clipboard helper (obfuscated, not served): a copies text.
 */
package b.d.a.a

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import lib.android.util.common.AppContextHolder

object d {

    @JvmStatic
    fun a(text: CharSequence) {
        val clipboard = AppContextHolder.INSTANCE.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
