/*
 * Writes the game's two config files through the storage access framework. A document URI is built
 * under the granted tree of the package's config folder. The existing file is truncated and
 * rewritten, or created when it is missing. Callers need the folder grant from DocumentVM first;
 * without it the write fails and returns false.
 */
package com.mm.core.pubg

import android.content.Context
import android.provider.DocumentsContract
import com.mm.common.log.HpLog
import java.io.FileNotFoundException

/**
 * Writes config files into the game's config folder, through the folder the user granted.
 */
object PubgTools {

    const val CUSTOM_INI = "UserCustom.ini"
    const val SETTING_INI = "UserSettings.ini"

    fun modifyCustomIni(context: Context, pkg: String, content: String) = writeConfig(context, pkg, CUSTOM_INI, content)

    fun modifySettingIni(context: Context, pkg: String, content: String) = writeConfig(context, pkg, SETTING_INI, content)

    /** Replaces (or creates) the file name in pkg's config folder with content; false when that fails. */
    private fun writeConfig(context: Context, pkg: String, name: String, content: String): Boolean {
        val folderId = PubgConstants.getPkgDocId(pkg)
        val tree = DocumentsContract.buildTreeDocumentUri(PubgConstants.DOCUMENT_AUTHORITY, folderId)
        val resolver = context.contentResolver
        return try {
            val file = DocumentsContract.buildDocumentUriUsingTree(tree, "$folderId/$name")
            val output = try {
                // Mode wt truncates the file, so the old contents are replaced rather than
                // appended to.
                resolver.openOutputStream(file, "wt")
            } catch (e: FileNotFoundException) {
                // A missing file raises FileNotFoundException; the file is then created inside the
                // folder's own document and opened.
                val folder = DocumentsContract.buildDocumentUriUsingTree(tree, folderId)
                DocumentsContract.createDocument(resolver, folder, "application/octet-stream", name)
                    ?.let { resolver.openOutputStream(it, "wt") }
            } ?: return false
            // use closes the stream even when the write throws; toByteArray encodes the text as
            // UTF-8.
            output.use { it.write(content.toByteArray()) }
            true
        } catch (e: Exception) {
            HpLog.i("写入 $name 失败: $e")
            false
        }
    }
}
