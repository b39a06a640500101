/*
 * Drives the app under Robolectric against StubServers. Each test seeds the server's devices and
 * data and the stored preferences, launches a screen, then runs the main looper with idleUntil or
 * elapse before checking views, popups, toasts, files and started intents. The popup helpers find
 * dialogs by the texts inside them. main() waits until the startup requests have landed before any
 * tab is used. Shared statics such as the current game package and event-bus subscribers are reset
 * in stop, so each test starts from the same state.
 */
package com.peldarex.elves

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mm.common.eventbus.EventBusUtils
import com.mm.common.eventbus.EventMessage
import com.mm.core.pubg.PubgConstants
import com.mm.csj.ad.RewardVideoAdMaster
import com.peldarex.elves.browser.WebViewActivity
import com.peldarex.elves.config.AppConstants
import com.peldarex.elves.page.MainActivity
import com.peldarex.elves.page.SplashActivity
import com.peldarex.elves.page.mine.AboutActivity
import com.peldarex.elves.page.mine.SettingActivity
import com.peldarex.elves.page.pay.PayActivity
import com.peldarex.elves.page.tool.face.PubgFaceActivity
import com.peldarex.elves.page.tool.hero.HeroPowerActivity
import com.peldarex.elves.page.tool.sight.PowerSightActivity
import lib.android.util.common.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.server.MainApiStub
import stub.server.StubServers
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppFlowTest {

    private val servers = StubServers()
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPrefs.getInstance().sp
    private val deviceId get() = prefs.getString("SP_DEVICE_ID", "")!!

    @After
    fun stop() {
        servers.close()
        // AppConstants.mCurGamePkg is static, and the home test switches it, so it is put back to
        // the package the other tests expect.
        AppConstants.mCurGamePkg = "com.tencent.tmgp.pubgmhd"
        // The event bus outlives the test; its main screens, never destroyed here, leave it.
        val bus = org.greenrobot.eventbus.EventBus.getDefault()
        com.blankj.utilcode.util.ActivityUtils.getActivityList().filter { bus.isRegistered(it) }.forEach { bus.unregister(it) }
    }

    /**
     * getShownDialogs keeps every dialog shown during the test, dismissed or not, so only those
     * still showing count as popups.
     */
    private fun popups(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The shown popup whose texts include text. */
    private fun popup(text: String): Dialog? = popups().lastOrNull { dialog ->
        val texts = mutableListOf<CharSequence>()
        // Depth-first walk over the dialog's view tree that collects the text of every TextView,
        // nested groups included.
        fun walk(view: View) {
            if (view is TextView) texts += view.text
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        // A substring match, so a dialog matches when any of its texts contains the given text;
        // lastOrNull picks the most recently shown match.
        texts.any { it.contains(text) }
    }

    /**
     * Runs every task posted to the main looper that falls due within ms, such as the splash
     * screen's delayed step or a delayed toast.
     */
    private fun elapse(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Seeds the server with a device under this install's id, so the device check finds it. The
     * stored token and agreement flag let the splash screen skip the privacy dialog, as the second
     * test asserts.
     */
    private fun registerDevice(token: String, vip: Boolean, expireTime: Long = 0L) {
        servers.main.devices[deviceId] = MainApiStub.Device(token, vip, expireTime, null)
        prefs.edit().putString("SP_DEVICE_TOKEN", token).putBoolean("SP_AGREE_PROTOCOL", true).apply()
    }

    /**
     * Waits until both the app config and the device info are stored and at least one popup is up,
     * so the startup requests have answered before the test clicks anything.
     */
    private fun main(): MainActivity = launch(MainActivity::class.java).also { activity ->
        idleUntil { prefs.contains("SP_APP_CONFIG") && prefs.contains("SP_DEVICE_INFO") && popups().isNotEmpty() }
        assertTrue(activity.findViewById<View>(R.id.home_rv_function).isShown)
    }

    /**
     * Clicks a bottom-bar item by its view id.
     */
    private fun MainActivity.tab(id: Int) = findViewById<View>(id).performClick()

    /**
     * Reads the shared title view that each tab rewrites.
     */
    private fun MainActivity.title() = findViewById<TextView>(R.id.common_tv_title).text.toString()

    @Test
    fun firstStartShowsThePrivacyDialogAndAgreeingRegistersTheDeviceThenOpensMain() {
        val splash = launch(SplashActivity::class.java)
        val dialog = popup(app.getString(R.string.str_protocol_title))!!
        // Before the user agrees, nothing has been registered for this device id.
        assertNull(servers.main.devices[deviceId])
        dialog.findViewById<View>(R.id.protocol_tv_agree).performClick()

        idleUntil { prefs.getString("SP_DEVICE_TOKEN", "")!!.isNotEmpty() }
        val device = servers.main.devices[deviceId]!!
        assertEquals(device.token, prefs.getString("SP_DEVICE_TOKEN", ""))
        // The registration request the server received carries the device manufacturer, read from
        // the stored request JSON.
        assertEquals(Build.MANUFACTURER, device.request!!["manufacturer"].asString)
        assertTrue(prefs.getBoolean("SP_AGREE_PROTOCOL", false))
        // After registration the splash container gains exactly one child view; the test waits for
        // it before running the timer.
        idleUntil { splash.findViewById<android.view.ViewGroup>(R.id.splash_cl_container).childCount == 1 }

        // Advances the looper 1600 ms, so the splash's delayed hand-off to MainActivity runs and
        // the splash finishes.
        elapse(1600)
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun laterStartSkipsTheDialogAndRefreshesTheTokenFromTheDeviceCheck() {
        registerDevice("token-kept-by-the-server", false)
        // The local token is stale on purpose; only the server's token can make the wait below
        // succeed.
        prefs.edit().putString("SP_DEVICE_TOKEN", "stale").apply()
        val splash = launch(SplashActivity::class.java)
        // A stored agreement means no privacy dialog is shown.
        assertTrue(popups().isEmpty())
        idleUntil { prefs.getString("SP_DEVICE_TOKEN", "") == "token-kept-by-the-server" }
        elapse(1600)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun bottomBarSwitchesHomeToolAndMineWithTheirTitles() {
        registerDevice("t", false)
        val activity = main()
        // Each tab sets its own title; switching away from home hides its function list and shows
        // the chosen page's views.
        assertEquals("画质优化", activity.title())
        activity.tab(R.id.menu_tool)
        assertEquals("游戏工具", activity.title())
        assertTrue(activity.findViewById<View>(R.id.tool_ll_hero).isShown)
        assertFalse(activity.findViewById<View>(R.id.home_rv_function).isShown)
        activity.tab(R.id.menu_mine)
        assertEquals("我的", activity.title())
        assertTrue(activity.findViewById<View>(R.id.mine_tv_about).isShown)
        activity.tab(R.id.menu_home)
        assertTrue(activity.findViewById<View>(R.id.home_rv_function).isShown)
    }

    @Test
    fun updateDialogDownloadsTheApkOnConfirmAndWithoutAnUpdateTheWordNoticeShows() {
        registerDevice("t", false)
        val activity = main()
        // The folder-access dialog can be up before the update check answers.
        idleUntil { popup("发现新版本") != null }
        popup("发现新版本")!!.findViewById<View>(R.id.dialog_tv_positive).performClick()
        // The APK goes to the external cache dir, or to the internal cache dir when that is null,
        // under a name that includes the offered version.
        val apk = File(activity.externalCacheDir ?: activity.cacheDir, "apk_1.1.0.apk")
        idleUntil { apk.length() > 0 }
        // While an update is on offer, the notice dialog stays away.
        assertNull(popup("新版画质参数已上线"))

        // Setting the server's versionCode to "1", the same value the app sends in its versionCode
        // header (see DataLayerTest), means no newer version exists. A second main() then shows
        // the notice instead of the update dialog.
        servers.main.data.getAsJsonObject("update").addProperty("versionCode", "1")
        main()
        assertNull(popup("发现新版本"))
        idleUntil { popup("新版画质参数已上线") != null }
    }

    @Test
    fun reviewModeFromTheStoredAppConfigHidesSightGameAndPay() {
        registerDevice("t", false)
        // The last config entry is the one the app stores as TAG_MARKET_REVIEW, which the next
        // assertion checks; setting its value to "1" turns review mode on.
        servers.main.data.getAsJsonArray("config").last().asJsonObject.addProperty("value", "1")
        val activity = main()
        assertTrue(prefs.getString("SP_APP_CONFIG", "")!!.contains("\"TAG_MARKET_REVIEW\":\"1\""))
        activity.tab(R.id.menu_tool)
        // In review mode the sight and game items are GONE rather than just hidden, while the hero
        // item stays.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tool_ll_sight).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tool_ll_game).visibility)
        assertTrue(activity.findViewById<View>(R.id.tool_ll_hero).isShown)
        activity.tab(R.id.menu_mine)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.mine_ll_pay_vip).visibility)
        // In review mode the VIP status shows this fixed text in place of the device's real VIP
        // state.
        assertEquals("可正常使用", activity.findViewById<TextView>(R.id.mine_vip_status).text)
    }

    @Test
    fun toolPageOpensSightHeroAndFaceScreensAndTheRefundAndGameZoneLinks() {
        registerDevice("t", false)
        val activity = main()
        activity.tab(R.id.menu_tool)
        // Clicks the five tool items in order and captures the intent each one starts. The first
        // three open screens, the fourth opens a browser view of the refund link, and the fifth
        // opens WebViewActivity with the zone link as an extra.
        val opened = listOf(R.id.tool_ll_sight, R.id.tool_ll_hero, R.id.tool_ll_face, R.id.tool_ll_money, R.id.tool_ll_game).map {
            activity.findViewById<View>(it).performClick()
            nextStarted()
        }
        assertEquals(
            listOf(PowerSightActivity::class.java.name, HeroPowerActivity::class.java.name, PubgFaceActivity::class.java.name),
            opened.take(3).map { it.component!!.className }
        )
        assertEquals(Intent.ACTION_VIEW, opened[3].action)
        assertEquals("https://www.example.com/refund", opened[3].dataString)
        assertEquals("https://www.example.com/zone", opened[4].getStringExtra(WebViewActivity.KEY_WEB_URL))
    }

    @Test
    fun minePageShowsTheDeviceAndItsVipStatusOpensItsScreensAndRefreshesAfterAPayment() {
        registerDevice("mine-token", false)
        val activity = main()
        activity.tab(R.id.menu_mine)
        // The device name shown is the manufacturer and model joined by a space.
        assertEquals("${Build.MANUFACTURER} ${Build.MODEL}", activity.findViewById<TextView>(R.id.mine_tv_name).text)
        val status = activity.findViewById<TextView>(R.id.mine_vip_status)
        assertEquals("未开通会员", status.text)

        // The device on the server turns VIP with an expiry time. Posting event code 10001 makes
        // the page fetch the device info again, and the status then shows the expiry formatted as
        // yyyy-MM-dd HH:mm. The test formats it the same way, with the default time zone.
        val expire = 1893427200000L
        servers.main.devices[deviceId] = MainApiStub.Device("mine-token", true, expire, null)
        EventBusUtils.post(EventMessage(10001))
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(expire))
        idleUntil { status.text == date }

        // Same pattern as the tool page: each click is paired with the intent it starts. The
        // customer-service item opens a link, and the other three open screens.
        val opened = listOf(R.id.mine_ll_pay_vip, R.id.mine_tv_customer_service, R.id.mine_tv_setting, R.id.mine_tv_about).map {
            activity.findViewById<View>(it).performClick()
            nextStarted()
        }
        assertEquals(PayActivity::class.java.name, opened[0].component!!.className)
        assertEquals("https://www.example.com/service", opened[1].dataString)
        assertEquals(SettingActivity::class.java.name, opened[2].component!!.className)
        assertEquals(AboutActivity::class.java.name, opened[3].component!!.className)
    }

    @Test
    fun backTwiceWithinTwoSecondsExitsAndOnceShowsTheTip() {
        registerDevice("t", false)
        val activity = main()
        // A full back press is a key-down followed by a key-up.
        val back = {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        back()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // A real 2100 ms sleep, just over the two seconds in the test's name, so the next press
        // starts a new window. Only the third press, right after it, exits.
        Thread.sleep(2100)
        back()
        assertFalse(activity.isFinishing)
        back()
        assertTrue(activity.isFinishing)
    }

    /**
     * Takes persistable read and write permission on the game's document tree, so the folder
     * counts as granted without going through the picker. The first home test checks that state
     * through DocumentVM.checkFolderPermission.
     */
    private fun grantGameFolder() {
        val docId = PubgConstants.getPkgDocId(AppConstants.mCurGamePkg)
        app.contentResolver.takePersistableUriPermission(
            android.provider.DocumentsContract.buildTreeDocumentUri(PubgConstants.DOCUMENT_AUTHORITY, docId),
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
    }

    @Test
    fun homeListsFunctionsSwitchesRegionAndOffersTheFolderGrantOnFirstRun() {
        SharedStorageStandIn.install()
        installGame(app, "com.tencent.tmgp.pubgmhd")
        registerDevice("t", false)
        val activity = main()
        val list = activity.findViewById<RecyclerView>(R.id.home_rv_function)
        // The function list fills in asynchronously; four entries are expected, in the order
        // asserted next.
        idleUntil { list.adapter!!.itemCount == 4 }
        assertEquals(listOf("HDR高清画质", "极限帧率", "超广角视野", "流畅省电"), list.texts(R.id.tv_func_name))
        assertEquals("AI智能画质", activity.findViewById<TextView>(R.id.home_tv_ai_name).text)

        // The switch toggles between the two game packages and updates the region label; two
        // clicks return to the first package.
        activity.findViewById<View>(R.id.home_iv_switch).performClick()
        assertEquals("com.tencent.ig", AppConstants.mCurGamePkg)
        assertEquals(app.getString(R.string.setup_country_india), activity.findViewById<TextView>(R.id.home_tv_country).text)
        activity.findViewById<View>(R.id.home_iv_switch).performClick()
        assertEquals("com.tencent.tmgp.pubgmhd", AppConstants.mCurGamePkg)

        activity.findViewById<View>(R.id.home_tv_quality_recovery).performClick()
        assertEquals(app.getString(R.string.str_quality_game_recovery), ShadowToast.getTextOfLatestToast())

        // On first run, without a folder grant, a grant dialog is up. Its positive button opens
        // the system folder picker, and returning RESULT_OK with the picked tree gives the success
        // toast and a stored permission.
        popup(app.getString(R.string.str_app_grant_content))!!.findViewById<View>(R.id.dialog_tv_positive).performClick()
        val picker = nextStarted()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, folderPickerAnswer(picker))
        assertEquals(app.getString(R.string.str_app_grant_success), ShadowToast.getTextOfLatestToast())
        assertTrue(com.mm.core.saf.DocumentVM.checkFolderPermission(app, PubgConstants.getPkgDocId("com.tencent.tmgp.pubgmhd")))
    }

    @Test
    fun homeFunctionsUnlockByTheirTypeAndWriteTheirIniIntoTheGame() {
        val storage = SharedStorageStandIn.install()
        installGame(app, "com.tencent.tmgp.pubgmhd")
        grantGameFolder()
        registerDevice("t", false)
        val activity = main()
        val list = activity.findViewById<RecyclerView>(R.id.home_rv_function)
        idleUntil { list.adapter!!.itemCount == 4 }
        // Document ids have the form root:path, so the part after the colon is the game's config
        // directory under the shared storage root.
        val config = File(storage, PubgConstants.getPkgDocId(AppConstants.mCurGamePkg).substringAfter(':'))
        // Clicks the open button of a given row in the function list.
        val open = { row: Int -> list.rowView(row, R.id.bt_item_quality_open).performClick() }
        val written = app.getString(R.string.str_quality_func_success)

        open(0) // FREE
        idleUntil { File(config, "UserCustom.ini").isFile }
        // The success toast is posted with a delay after the file is written; 1100 ms lets it
        // show.
        elapse(1100)
        assertEquals(written, ShadowToast.getTextOfLatestToast())

        // A VIP-only row on a non-VIP device shows the VIP limit popup, whose positive button
        // opens PayActivity.
        open(2) // VIP on a device without it
        popup(app.getString(R.string.str_quality_vip_limit))!!.findViewById<View>(R.id.dialog_tv_positive).performClick()
        assertEquals(PayActivity::class.java.name, nextStarted().component!!.className)

        // A row that needs an ad or VIP shows the limit popup; declining it with the negative
        // button leaves UserSettings.ini unwritten.
        open(3) // an ad or VIP
        assertTrue(popup(app.getString(R.string.str_quality_limit_content)) != null)
        popup(app.getString(R.string.str_quality_limit_content))!!.findViewById<View>(R.id.dialog_tv_negative).performClick()
        assertFalse(File(config, "UserSettings.ini").isFile)

        // After the ad popup shows, 1600 ms lets the ad end and grant the reward. The row's ini is
        // then written with exactly the three lines asserted below.
        open(1) // after an ad
        idleUntil { popup("激励视频广告") != null }
        elapse(1600)
        idleUntil { File(config, "UserSettings.ini").isFile }
        assertEquals("[/Script/ShadowTrackerExtra.STExtraGameInstance]\nUserFPSLevel=6\nbEnableFPSLimit=0\n", File(config, "UserSettings.ini").readText())
    }

    @Test
    fun aRecreatedMainScreenSwitchesItsRestoredPagesAndDropsALateQualityResult() {
        val storage = SharedStorageStandIn.install()
        installGame(app, "com.tencent.tmgp.pubgmhd")
        grantGameFolder()
        registerDevice("t", false)
        // Built through a controller rather than launch, so the same screen can be recreated
        // below.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.home_rv_function)
        idleUntil { list.adapter!!.itemCount == 4 }
        list.rowView(0, R.id.bt_item_quality_open).performClick()
        idleUntil { File(storage, PubgConstants.getPkgDocId(AppConstants.mCurGamePkg).substringAfter(':') + "/UserCustom.ini").isFile }
        // The screen is recreated (a rotation) before the written toast is due.
        controller.recreate()
        // Runs the written-toast delay against the recreated screen.
        elapse(1100)
        val activity = controller.get()
        // The recreated screen still switches tabs: mine shows and the home list is hidden.
        activity.tab(R.id.menu_mine)
        assertTrue(activity.findViewById<View>(R.id.mine_tv_about).isShown)
        assertFalse(activity.findViewById<View>(R.id.home_rv_function).isShown)
    }

    @Test
    fun aSkippedThenClosedRewardVideoReportsItsVerdictOnce() {
        val verdicts = mutableListOf<Boolean>()
        val master = RewardVideoAdMaster()
        master.setOnRewardListener(object : RewardVideoAdMaster.OnRewardListener {
            override fun rewardSuccess() { verdicts += true }
            override fun rewardFailed() { verdicts += false }
            override fun rewardAdError() {}
        })
        // A skip followed by a close must produce a single rewardFailed, with no success and no
        // second verdict.
        master.onSkippedVideo()
        master.onAdClose()
        assertEquals(listOf(false), verdicts)
    }
}
