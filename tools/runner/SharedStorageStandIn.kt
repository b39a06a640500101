/*
 * Serves documents under one authority from a temporary folder on the host, so the app's
 * document-tree code reads and writes real files. install creates the folder, stores it in root
 * and registers the provider. Every query and open then maps an id to a file by what follows its
 * colon. Child ids are the parent id plus '/' plus a name, which is also what isChildDocument
 * tests.
 */
package com.peldarex.elves

import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract.Document
import android.provider.DocumentsContract.Root
import android.provider.DocumentsProvider
import com.mm.core.pubg.PubgConstants
import org.robolectric.Robolectric
import java.io.File
import java.nio.file.Files

/**
 * The device's shared-storage document provider, stood in by the start command and the tests:
 * document "primary:PATH" is file PATH under [root].
 */
class SharedStorageStandIn : DocumentsProvider() {

    companion object {
        /**
         * Set by install and shared by every instance; reading it before install throws.
         */
        lateinit var root: File

        /** Registers the provider over a new empty folder, which it returns. */
        fun install(): File {
            // A new temporary folder on each call, so every run starts with empty storage.
            root = Files.createTempDirectory("shared-storage").toFile()
            val info = ProviderInfo().apply {
                // The authority named by the app's constant, so the app's resolver calls reach
                // this provider.
                authority = PubgConstants.DOCUMENT_AUTHORITY
                exported = true
                grantUriPermissions = true
                readPermission = android.Manifest.permission.MANAGE_DOCUMENTS
                writePermission = android.Manifest.permission.MANAGE_DOCUMENTS
            }
            // Robolectric creates the provider with this info and registers it under that
            // authority.
            Robolectric.buildContentProvider(SharedStorageStandIn::class.java).create(info)
            return root
        }
    }

    /**
     * 'primary:Android/data' maps to root/Android/data and 'primary:' maps to root itself; an id
     * with no colon is taken whole as the path.
     */
    private fun file(documentId: String) = File(root, documentId.substringAfter(':'))

    private fun row(cursor: MatrixCursor, documentId: String) {
        val file = file(documentId)
        // MatrixCursor drops values for columns that are not in the projection, so the default
        // projection gets only the id. Every row claims write and create support, and a missing
        // file reports size 0.
        cursor.newRow()
            .add(Document.COLUMN_DOCUMENT_ID, documentId)
            .add(Document.COLUMN_DISPLAY_NAME, file.name)
            .add(Document.COLUMN_MIME_TYPE, if (file.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream")
            .add(Document.COLUMN_SIZE, file.length())
            .add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_WRITE or Document.FLAG_DIR_SUPPORTS_CREATE)
    }

    override fun onCreate() = true

    /**
     * One root, 'primary', whose top document 'primary:' is the root folder.
     */
    override fun queryRoots(projection: Array<out String>?): Cursor =
        MatrixCursor(arrayOf(Root.COLUMN_ROOT_ID, Root.COLUMN_DOCUMENT_ID)).apply { addRow(arrayOf("primary", "primary:")) }

    override fun queryDocument(documentId: String, projection: Array<out String>?): Cursor {
        val cursor = MatrixCursor(projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID))
        // An id with no file behind it gives an empty cursor rather than an error.
        if (file(documentId).exists()) row(cursor, documentId)
        return cursor
    }

    override fun queryChildDocuments(parentDocumentId: String, projection: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID))
        // list() is null when the parent is not a folder, which leaves the cursor empty; children
        // of 'primary:' get ids like 'primary:/x', which still map under root.
        file(parentDocumentId).list()?.forEach { row(cursor, "$parentDocumentId/$it") }
        return cursor
    }

    override fun createDocument(parentDocumentId: String, mimeType: String, displayName: String): String {
        val parent = file(parentDocumentId)
        check(parent.isDirectory) { "no folder $parentDocumentId" }
        // mimeType plays no part, so a plain empty file is made whatever type is asked. When the
        // name already exists, createNewFile leaves that file alone and its id is returned all the
        // same.
        File(parent, displayName).createNewFile()
        return "$parentDocumentId/$displayName"
    }

    /**
     * A prefix test, so every descendant counts: 'primary:a/b/c' is a child of 'primary:a', while
     * 'primary:ab' is not.
     */
    override fun isChildDocument(parentDocumentId: String, documentId: String) =
        documentId.startsWith("$parentDocumentId/")

    /**
     * parseMode turns a mode string such as 'r', 'w' or 'rw' into the open flags for the mapped
     * file.
     */
    override fun openDocument(documentId: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.parseMode(mode))
}
