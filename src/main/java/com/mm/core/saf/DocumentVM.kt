/*
 * Checks for, and asks for, the storage access grant that PubgTools needs. checkFolderPermission
 * looks for the folder's tree URI among the app's persisted grants. requestFolderPermission opens
 * the system folder picker at that folder. Taking the persisted grant from the picker's result is
 * left to the launcher's callback.
 */
package com.mm.core.saf

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.DocumentsContract
import androidx.activity.result.ActivityResultLauncher
import com.mm.core.pubg.PubgConstants

/**
 * Access to a folder of shared storage through the storage access framework: the user picks
 * the folder once, the app keeps the grant.
 */
object DocumentVM {

    /** Whether the app keeps read and write access to the folder docId. */
    fun checkFolderPermission(context: Context, docId: String): Boolean {
        val tree = DocumentsContract.buildTreeDocumentUri(PubgConstants.DOCUMENT_AUTHORITY, docId)
        return context.contentResolver.persistedUriPermissions.any {
            // Both read and write must be held; a read-only grant counts as missing.
            it.uri == tree && it.isReadPermission && it.isWritePermission
        }
    }

    /** Asks the system's folder picker for the folder docId; the answer goes to launcher. */
    fun requestFolderPermission(docId: String, launcher: ActivityResultLauncher<Intent>) {
        // EXTRA_INITIAL_URI only sets where the picker opens; the user may still choose another
        // folder.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            .putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri(PubgConstants.DOCUMENT_AUTHORITY, docId))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        launcher.launch(intent)
    }

    /**
     * True from Android 10 (API 29) on.
     */
    fun atLeastQ() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
