/*
 * Robolectric tests for three app features that fetch from the StubServers set up for each test.
 * The first feature saves quality config files into a game's folder, which needs a persisted
 * document-tree grant. The second shows word notices whose positive button starts an activity
 * chosen by the notice's jump type. The third downloads an update apk. gameFolder must run before
 * a config download so that the folder exists and the grant is in place. Answers arrive on other
 * threads, so every result is awaited through the await and idleUntil helpers, and stop closes the
 * servers after each test.
 */
package com.peldarex.elves

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mm.core.pubg.PubgConstants
import com.mm.core.saf.DocumentVM
import com.mm.data.bean.AppNoticeRsp
import com.peldarex.elves.browser.WebViewActivity
import com.peldarex.elves.util.AppNoticeUtils
import com.peldarex.elves.vm.AppViewModel
import com.peldarex.elves.vm.QualityViewModel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer
import stub.server.StubServers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QualityAndNoticeTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own servers, and
     * stop closes them afterwards.
     */
    private val servers = StubServers()
    private val app get() = RuntimeEnvironment.getApplication()
    private val pkg = "com.tencent.tmgp.pubgmhd"
    /**
     * Holds reference copies of what the servers serve under /files; the tests compare them byte
     * for byte with what the app writes.
     */
    private val files = File(StubServer.DATA_DIR, "files")

    @After
    fun stop() = servers.close()

    /** The game's config folder on shared storage, granted to the app when grant says so. */
    private fun gameFolder(flags: Int?): File {
        val docId = PubgConstants.getPkgDocId(pkg)
        // The doc id is cut at its first colon, and the rest names the folder under the root that
        // SharedStorageStandIn.install returns. mkdirs runs whether or not a grant follows.
        val folder = File(SharedStorageStandIn.install(), docId.substringAfter(':')).apply { mkdirs() }
        // A null flags leaves the folder on disk with no grant at all.
        if (flags != null) {
            app.contentResolver.takePersistableUriPermission(DocumentsContract.buildTreeDocumentUri(PubgConstants.DOCUMENT_AUTHORITY, docId), flags)
        }
        return folder
    }

    @Test
    fun folderPermissionIsFoundFromThePersistedGrants() {
        val docId = PubgConstants.getPkgDocId(pkg)
        gameFolder(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Read alone is not enough, since checkFolderPermission is expected to need write as well.
        // It also matches only the tree of the doc id it is asked about, so another package's id
        // answers false.
        assertFalse(DocumentVM.checkFolderPermission(app, docId))
        gameFolder(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        assertTrue(DocumentVM.checkFolderPermission(app, docId))
        assertFalse(DocumentVM.checkFolderPermission(app, PubgConstants.getPkgDocId("com.tencent.ig")))
    }

    @Test
    fun downloadedIniFilesAreWrittenIntoTheGameConfigByTheirType() {
        val folder = gameFolder(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val viewModel = QualityViewModel()
        // Starts one downloadFile and waits for the next value it posts to mQualityConfigResult.
        // await throws instead if the view model reports an error.
        val download = { type: String, name: String ->
            viewModel.await(viewModel.mQualityConfigResult) { viewModel.downloadFile(app, pkg, type, "${servers.main.url}/files/$name") }
        }
        // The type picks the target file: CUSTOM is written to UserCustom.ini and SETTING to
        // UserSettings.ini.
        assertEquals(true, download("CUSTOM", "quality_hdr.ini"))
        assertArrayEquals(File(files, "quality_hdr.ini").readBytes(), File(folder, "UserCustom.ini").readBytes())
        assertEquals(true, download("SETTING", "fps_extreme.ini"))
        assertArrayEquals(File(files, "fps_extreme.ini").readBytes(), File(folder, "UserSettings.ini").readBytes())
        // Any other type answers false, even though the file itself exists on the server.
        assertEquals(false, download("OTHER", "smooth.ini"))

        // An ini file downloaded before is written again without fetching it.
        servers.main.lastHeaders.remove("/files/quality_hdr.ini")
        // Clearing the recorded headers and deleting the written copy lets the next call prove two
        // things: the file comes back, and no request reached the server. The assertNull below
        // relies on the server recording a path's headers only when that path is requested.
        File(folder, "UserCustom.ini").delete()
        assertEquals(true, download("CUSTOM", "quality_hdr.ini"))
        assertNull(servers.main.lastHeaders["/files/quality_hdr.ini"])
        assertTrue(File(folder, "UserCustom.ini").isFile)

        // A failed download answers false and keeps no file, so the next try downloads again; a
        // file that can't be read writes nothing.
        assertEquals(false, download("CUSTOM", "missing.ini"))
        assertEquals(false, download("CUSTOM", "missing.ini"))
        assertFalse(viewModel.writeConfig(app, pkg, File(app.cacheDir, "none.ini").path, "CUSTOM"))
    }

    /**
     * The id and the content text are fixed; only the display type and jump settings vary between
     * cases. The content is what the dialog test reads back.
     */
    private fun notice(type: String, jumpType: String, jumpValue: String) =
        AppNoticeRsp(1, type, "今晚维护", jumpType, jumpValue)

    /**
     * Returns the newest dialog that is still showing, or null. Filtering on isShowing is what
     * lets assertNull see a dismissed popup even while it stays in ShadowDialog's list.
     */
    private fun popup(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    @Test
    fun wordNoticeShowsItsDialogWhosePositiveButtonJumpsByType() {
        val activity = launch(AppCompatActivity::class.java)
        val utils = AppNoticeUtils()

        // An IMAGE notice brings up no dialog here; only WORD notices get the text dialog.
        utils.showNotice(activity, notice("IMAGE", "JUMP_TYPE_SYSTEM_WEB", "https://www.example.com"))
        assertNull(popup())

        utils.showNotice(activity, notice("WORD", "JUMP_TYPE_SYSTEM_WEB", "https://www.example.com/a"))
        val dialog = popup()!!
        assertEquals("今晚维护", dialog.findViewById<TextView>(R.id.dialog_tv_content).text)
        // The negative button is hidden, so the positive button is the notice's only action.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.dialog_tv_negative).visibility)
        // The notice stays on an outside touch, and closes on the back key.
        dialog.findViewById<View>(R.id.dialog_tv_content).rootView.findViewById<View>(R.id.dialog_tv_title).let {
            (it.parent.parent as View).performClick()
        }
        assertTrue(dialog.isShowing)
        // Back needs both the down and the up event, because a framework Dialog cancels on the
        // release of a back press it tracked from the down event.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(dialog.isShowing)

        // mapOf keeps insertion order, so started[0] to started[3] line up with these entries:
        // system browser, in-app web view, an app activity by class name, and an unknown type.
        val jumps = mapOf(
            "JUMP_TYPE_SYSTEM_WEB" to "https://www.example.com/a",
            "JUMP_TYPE_INNER_WEB" to "https://www.example.com/b",
            "JUMP_TYPE_ANDROID_PAGE" to "com.peldarex.elves.page.mine.AboutActivity",
            "JUMP_TYPE_UNKNOWN" to "x"
        )
        // For each type the loop shows the notice, clicks positive, checks that the popup closed,
        // and takes the next started activity intent, which is null when nothing was started.
        val started = jumps.map { (type, value) ->
            utils.showNotice(activity, notice("WORD", type, value))
            popup()!!.findViewById<View>(R.id.dialog_tv_positive).performClick()
            assertNull(popup())
            shadowOf(app).nextStartedActivity
        }
        // A system-web jump starts ACTION_VIEW on the uri, an inner-web jump puts the url in
        // WebViewActivity's KEY_WEB_URL extra, a page jump targets the named class, and an unknown
        // type starts nothing.
        assertEquals(Intent.ACTION_VIEW, started[0].action)
        assertEquals(Uri.parse("https://www.example.com/a"), started[0].data)
        assertEquals("https://www.example.com/b", started[1].getStringExtra(WebViewActivity.KEY_WEB_URL))
        assertEquals("com.peldarex.elves.page.mine.AboutActivity", started[2].component!!.className)
        assertNull(started[3])
    }

    @Test
    fun updateDownloadFetchesTheApkOfTheUpdateAnswer() {
        val activity = launch(AppCompatActivity::class.java)
        val viewModel = AppViewModel()
        val update = viewModel.await(viewModel.mAppUpdateResult) { viewModel.checkAppUpdate() }!!
        assertEquals("2", update.versionCode)
        viewModel.apkDownload(activity, update)
        // This is the same directory rule DownloadManager uses: the external cache, or the cache
        // when there is none.
        val apk = File(activity.externalCacheDir ?: activity.cacheDir, "apk_1.1.0.apk")
        val expected = File(files, "elves_1.1.0.apk").readBytes()
        // The apk is written on a worker thread, so the loop waits until the file has its full
        // length. Checking only isFile could compare a half-written file.
        idleUntil { apk.isFile && apk.length() == expected.size.toLong() }
        assertArrayEquals(expected, apk.readBytes())
    }
}
