package com.peldarex.elves

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.server.StubServers
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * README's start command (tools/start STEPS): the app in Robolectric, its stub servers on
 * loopback, the steps of the file played one by one, the screen printed after each.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Controllers of open screens, oldest first; only settle removes entries, and report treats an
     * empty stack as the app having closed.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * How many toasts had been shown at the previous report, so that only a rise prints the latest
     * toast text.
     */
    private var toasts = 0
    /**
     * The folder-picker request settle caught, held until a pick-folder step answers it and clears
     * it.
     */
    private var picker: Intent? = null

    /**
     * Throws NoSuchElementException when stack is empty, which is why report checks the stack
     * before using it.
     */
    private val top: Activity get() = stack.last().get()

    /** OkHttp's request log, kept quiet here (held, as loggers are weakly referenced). */
    private val okHttpLog = java.util.logging.Logger.getLogger("okhttp3")

    @Test
    fun run() {
        // Steps come one per line; each line is trimmed, and blank lines and lines starting with #
        // are dropped.
        val steps = File(System.getProperty("app.steps") ?: error("no steps file (-Dapp.steps)")).readLines()
            .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        okHttpLog.level = java.util.logging.Level.WARNING
        // The native graphics runtime must find its Java classes on the main thread before image
        // loaders use it from theirs.
        val pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        pixel.copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        val png = java.io.ByteArrayOutputStream().also { pixel.compress(Bitmap.CompressFormat.PNG, 100, it) }
        android.graphics.BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size())
        // Must run before installGame, which makes folders under the root that install sets.
        SharedStorageStandIn.install()
        installGame(app, "com.tencent.tmgp.pubgmhd")
        installGame(app, "com.tencent.ig")
        // use closes the servers, and so clears their URL setting, even when a step throws.
        StubServers().use {
            // A file opening with launch chooses its own first screen; otherwise the first
            // activity answering MAIN with the launcher category in the app's package is started,
            // and a package with none fails here.
            if (steps.firstOrNull()?.startsWith("launch") != true) {
                val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
                start(Intent(main).setClassName(app, app.packageManager.queryIntentActivities(main, 0)[0].activityInfo.name))
            }
            for (step in steps) {
                println("> $step")
                // Words split on any run of whitespace, so 'type  name   a b' gives the words
                // type, name, a and b, and types 'a b'.
                play(step.split(Regex("\\s+")))
                settle()
                report()
            }
        }
    }

    private fun play(words: List<String>) {
        // arg(i) is the i-th word, failing with the step's name when the line is too short.
        val arg = { i: Int -> words.getOrElse(i) { error("step '${words[0]}' needs more words") } }
        when (words[0]) {
            "launch" -> {
                // A leading dot is relative to the app package: .MainActivity becomes the package
                // name followed by .MainActivity.
                val name = arg(1).let { if (it.startsWith(".")) app.packageName + it else it }
                val intent = Intent().setClassName(app, name)
                // Each further word is a string extra split at its first '=': a=b=c sets a to b=c,
                // and a word without '=' is used as both key and value.
                for (extra in words.drop(2)) intent.putExtra(extra.substringBefore('='), extra.substringAfter('='))
                start(intent)
            }
            "tap" -> view(arg(1)).performClick()
            "type" -> (view(arg(1)) as EditText).setText(words.drop(2).joinToString(" "))
            "row" -> {
                val list = view(arg(1)) as RecyclerView
                val position = arg(2).toInt()
                list.scrollToPosition(position)
                // Settling after the scroll lets the list lay the row out before its view holder
                // is looked up.
                settle()
                val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: error("no row $position")
                (if (words.size > 3) row.findViewById<View>(id(arg(3))) else row).performClick()
            }
            "tab" -> (view(arg(1)) as TabLayout).getTabAt(arg(2).toInt())!!.select()
            "back" -> {
                // A back press goes, as a down then an up event, to the last dialog still showing,
                // or else to the top screen.
                val dialog = dialogs().lastOrNull()
                for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                    val event = KeyEvent(action, KeyEvent.KEYCODE_BACK)
                    if (dialog != null) dialog.dispatchKeyEvent(event) else top.dispatchKeyEvent(event)
                }
            }
            "page" -> followLink(windows().firstNotNullOf { findWebView(it) }, arg(1))
            "wechat-answer" -> start(wechatPayAnswer(app, -2))
            "pick-folder" -> {
                // Cleared before answering, so one request is never answered twice; the result
                // reaches the top screen through receiveResult.
                val request = picker ?: error("no folder picker is open")
                picker = null
                shadowOf(top).receiveResult(request, Activity.RESULT_OK, folderPickerAnswer(request))
            }
            "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(words.getOrElse(1) { "0" }.toLong()))
            "shot" -> shot(File(arg(1)))
            else -> error("unknown step '${words[0]}'")
        }
    }

    private fun start(intent: Intent) {
        // The current screen is paused and stopped, not destroyed, so settle can restart it when
        // the new one finishes.
        stack.lastOrNull()?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup drives the new activity through create, start and resume until it is visible.
        stack += Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs pending work: the main looper, answers of the stub servers, started and finished screens. */
    private fun settle() {
        // quiet counts rounds with nothing to do. Each such round sleeps 60 ms so server threads
        // can post their answers, and five rounds in a row end the loop.
        var quiet = 0
        while (quiet < 5) {
            val looper = shadowOf(Looper.getMainLooper())
            // Read before idling: a round that found queued messages resets quiet, since their
            // work may post more.
            val busy = !looper.isIdle
            looper.idle()
            // Each round takes at most one started intent, so several screens opened at once are
            // handled one per round.
            val intent = shadowOf(app).nextStartedActivity
            when {
                // Only intents whose component is in the app's package become screens; a round
                // that handles an intent or a finish leaves quiet unchanged, neither counting nor
                // resetting it.
                intent != null && intent.component?.packageName == app.packageName -> start(intent)
                intent?.action == Intent.ACTION_OPEN_DOCUMENT_TREE -> {
                    picker = intent
                    println("  [outside] the system's folder picker (answer with pick-folder)")
                }
                intent != null -> println("  [outside] ${intent.action ?: intent.component} ${intent.dataString ?: ""}")
                // Checked only in rounds without a started intent: the finished screen is torn
                // down, and the one beneath is restarted and resumed.
                stack.isNotEmpty() && top.isFinishing -> {
                    stack.removeAt(stack.size - 1).pause().stop().destroy()
                    stack.lastOrNull()?.restart()?.resume()
                }
                busy -> quiet = 0
                else -> {
                    quiet++
                    Thread.sleep(60)
                }
            }
        }
    }

    /**
     * Depth-first, returning the first web view at or under view, or null.
     */
    private fun findWebView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }

    /**
     * Keeps only the dialogs still showing out of those the shadow recorded as shown.
     */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /**
     * The activity's window comes first and dialogs after it, so the last entry is the topmost
     * popup when one is open.
     */
    private fun windows(): List<View> = listOf(top.window.decorView) + dialogs().map { it.window!!.decorView }

    /**
     * getIdentifier gives 0 for an unknown name, which is turned into an error naming it.
     */
    private fun id(name: String): Int = app.resources.getIdentifier(name, "id", app.packageName)
        .takeIf { it != 0 } ?: error("no id '$name'")

    /** The shown view with that id name, popups first. */
    private fun view(name: String): View {
        val id = id(name)
        fun find(view: View): View? = if (view.id == id && view.isShown) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Windows are searched newest first, each depth-first; only views shown on screen match,
        // so a hidden view with the same id is passed over.
        return windows().reversed().firstNotNullOfOrNull { find(it) } ?: error("no view '$name' on the screen")
    }

    /**
     * Collects, depth-first, one entry per visible view that has text; a hidden view ends its
     * whole subtree.
     */
    private fun texts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        when {
            // EditText and CompoundButton are TextViews too, so they must be tested before
            // TextView; an empty field with no hint prints [].
            view is EditText -> out += "[${view.text.ifEmpty { view.hint ?: "" }}]"
            view is CompoundButton -> out += "${view.text} (${if (view.isChecked) "on" else "off"})"
            view is TextView && view.text.isNotBlank() -> out += view.text.toString().replace('\n', ' ')
            view is WebView -> out += "web: ${shadowOf(view).lastLoadedUrl}"
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun report() {
        if (stack.isEmpty()) {
            println("  (no screen: the app has closed)")
            return
        }
        println("  screen: ${top.javaClass.name}${if (top.isFinishing) " (finishing)" else ""}")
        // Entries are joined with ' | ' in tree order; each open popup then gets its own line.
        println("  texts: " + mutableListOf<String>().also { texts(top.window.decorView, it) }.joinToString(" | "))
        for (dialog in dialogs()) {
            println("  popup: " + mutableListOf<String>().also { texts(dialog.window!!.decorView, it) }.joinToString(" | "))
        }
        val shown = shadowOf(app).shownToasts.size
        // Only the latest toast's text prints, even when several toasts appeared during one step.
        if (shown > toasts) println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = shown
    }

    private fun shot(file: File) {
        // The bitmap takes the size of the topmost window; with a popup open, the screen is drawn
        // first and the popup is drawn over it from the same corner.
        val window = windows().last()
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        top.window.decorView.draw(Canvas(bitmap))
        if (window != top.window.decorView) window.draw(Canvas(bitmap))
        // absoluteFile gives even a bare file name a parent folder to create.
        file.absoluteFile.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.absolutePath}")
    }
}
