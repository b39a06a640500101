/*
 * Gates app launch. On first launch it shows a protocol dialog that cannot be dismissed, and when
 * that dialog closes, or when agreement is already stored, it asks the view model whether the
 * device is initialized. If not, it collects build, emulator and root signals into a DeviceInitReq
 * and calls initDevice. Either success path stores the returned token under SP_DEVICE_TOKEN and
 * then shows the splash ad, whose onFinish callback replaces this activity with MainActivity.
 */
package com.peldarex.elves.page

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import app.annotation.FieldTarget
import com.peldarex.elves.R
import com.peldarex.elves.base.BaseAdActivity
import com.peldarex.elves.config.CsjConfig
import com.peldarex.elves.dialog.AppProtocolDialog
import com.peldarex.elves.vm.DeviceViewModel
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.XPopupCallback
import com.mm.common.log.HpLog
import com.mm.csj.ad.SplashAdMaster
import com.mm.data.bean.DeviceInitReq
import com.blankj.utilcode.util.Utils
import lib.android.util.common.AppPrefs
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

class SplashActivity : BaseAdActivity(), XPopupCallback, SplashAdMaster.OnSplashListener {

    /**
     * Never assigned in this class; being lateinit, any use by checkDevice or the observers before
     * it is set throws.
     */
    @FieldTarget
    lateinit var mDeviceViewModel: DeviceViewModel
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initData() {
        super.initData()
        // The flag defaults to false, so a missing key shows the dialog.
        val isAgreeProtocol = AppPrefs.getInstance().sp.getBoolean("SP_AGREE_PROTOCOL", false)
        if (!isAgreeProtocol) {
            val popupInfo = PopupInfo()
            // With touch-outside and back-press dismissal both off, the dialog closes only through
            // its own action, which leads to onDismiss and then checkDevice.
            popupInfo.isDismissOnTouchOutside = false
            popupInfo.isDismissOnBackPressed = false
            popupInfo.xPopupCallback = this
            val popupView: BasePopupView = AppProtocolDialog(this)
            popupView.popupInfo = popupInfo
            popupView.show()
        } else {
            checkDevice()
        }
    }

    private fun checkDevice() {
        mDeviceViewModel.checkDeviceInit()
    }


    override fun dataObserver() {
        super.dataObserver()
        observeDeviceResults()
    }

    private fun observeDeviceResults() {
        // A null result or init == false means the device still has to be registered. Otherwise
        // the check result's token is saved and the ad is shown without a second request.
        quickObserveSuccess(mDeviceViewModel.mCheckInitResult) {
            if (it == null || !it.init) {
                val prefs = AppPrefs.getInstance().sp
                val deviceId = prefs.getString("SP_DEVICE_ID", "")
                val manufacturer: String = Build.MANUFACTURER
                val model = Build.MODEL
                // For example, the model " Pixel 7 Pro " becomes "Pixel7Pro": trim removes the
                // outer spaces and the regex removes every remaining whitespace run.
                val deviceName = model?.trim { it <= ' ' }?.replace("\\s*".toRegex(), "") ?: ""
                // Renders the ABI array as text, for example "[arm64-v8a, armeabi-v7a]".
                val soc: String = Build.SUPPORTED_ABIS?.contentDeepToString() ?: "null"
                val androidApi = Build.VERSION.SDK_INT.toString()
                val isSimulator = isSimulator()
                val root = isRoot()
                // The mask keeps only the screen size bucket. LARGE and XLARGE count as pad mode;
                // SMALL and NORMAL do not.
                val pad = Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                val padMode = pad >= Configuration.SCREENLAYOUT_SIZE_LARGE
                val req = DeviceInitReq(manufacturer, deviceName, soc, androidApi, isSimulator, root, padMode, deviceId)
                HpLog.i("设备信息: $req")
                mDeviceViewModel.initDevice(req)
            } else {
                AppPrefs.getInstance().sp.edit().putString("SP_DEVICE_TOKEN", it.token).apply()
                showSplashAd()
            }
        }
        // Only a non-null result saves the token and shows the ad; a null result leaves the splash
        // screen waiting.
        quickObserveSuccess(mDeviceViewModel.mInitDeviceResult) {
            if (it != null) {
                AppPrefs.getInstance().sp.edit().putString("SP_DEVICE_TOKEN", it.token)
                    .apply()
                showSplashAd()
            }
        }
    }

    private fun showSplashAd() {
        val codeId = CsjConfig.getAdCode("CODE_SPLASH_APP_WELCOME")
        // The ad is rendered into splash_cl_container, and passing this activity as the listener
        // is what lets onFinish fire.
        val container = findViewById<LinearLayout>(R.id.splash_cl_container)
        showSplashAd(codeId, container, this)
    }

    /**
     * 检测可疑的Android模拟器运行环境，满足其中一项则判定为模拟器
     */
    private fun isSimulator(): Boolean {
        // Any single match returns true. Because || short-circuits, checkPhoneNumber runs only
        // when every build-property test fails. && binds tighter than ||, so BRAND and DEVICE must
        // both start with "generic" to count.
        return (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT
                ||
                checkPhoneNumber() // if it is a Android emulator  will return true
                )
    }

    /**
     * 通过运营商名称、拨号界面和CPU信息检测模拟器
     *
     * @return true 为模拟器
     */
    private fun checkPhoneNumber(): Boolean {
        val telephonyManager: TelephonyManager? =
            Utils.getApp()
                .getSystemService(TELEPHONY_SERVICE) as TelephonyManager?

        val operatorName = telephonyManager?.networkOperatorName ?: ""

        // An operator name of "android", in any letter case, is treated as an emulator. A missing
        // TelephonyManager yields an empty name and falls through to the dialer test.
        if (operatorName.toLowerCase() == "android") {
            return true
        } else {
            val intent = Intent()
            intent.data = Uri.parse("tel:123456")
            intent.action = "android.intent.action.DIAL"

            // Is there an activity that can process the specified action?
            val flag = intent.resolveActivity(
                Utils.getApp().getPackageManager()
            ) != null
            // When a dialer handles the intent, the CPU vendor decides the result; when none does,
            // the method returns true with no further check.
            if (flag) {
                var cpuInfo = ""
                try {
                    val builder = ProcessBuilder("/system/bin/cat", "/proc/cpuinfo")
                    val process = builder.start()
                    val sb = StringBuilder()
                    val ins = process.inputStream
                    val reader = BufferedReader(InputStreamReader(ins, "utf-8"))
                    var read: String?
                    try {
                        // Lines are appended without separators, which is enough for the substring
                        // tests below.
                        while ((reader.readLine().also { read = it }) != null) {
                            sb.append(read)
                        }
                    } finally {
                        // The reader and process are released even when reading throws.
                        reader.close()
                        process.destroy()
                    }
                    // If starting or reading the process throws IOException, it is swallowed and
                    // cpuInfo stays empty, so the result is false.
                    cpuInfo = sb.toString().toLowerCase()
                } catch (e: IOException) {
                }
                return cpuInfo.contains("intel") || cpuInfo.contains("amd")
            }
            return true
        }
    }

    private fun isRoot(): Boolean {
        val paths = arrayOf(
            "/system/bin/", "/system/xbin/", "/sbin/",
            "/system/sd/xbin/", "/system/bin/failsafe/",
            "/data/local/xbin/", "/data/local/bin/", "/data/local/",
            "/system/sbin/", "/usr/bin/", "/vendor/bin/"
        )
        for (path in paths) {
            // Each directory already ends in a slash, so "/system/xbin/" gives "/system/xbin/su".
            // The first existing file returns true.
            val rootPath = path + "su"
            if (File(rootPath).exists()) {
                return true
            }
        }
        return false
    }

    override fun onCreated(popupView: BasePopupView?) {
    }

    override fun beforeShow(popupView: BasePopupView?) {
    }

    override fun onShow(popupView: BasePopupView?) {
    }

    /**
     * Logged as agreement, then the device check begins.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        HpLog.i("隐私政策已同意")
        checkDevice()
    }

    override fun beforeDismiss(popupView: BasePopupView?) {
    }

    /**
     * Together with isDismissOnBackPressed = false, back presses never close the protocol dialog.
     */
    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        return true
    }

    override fun onClickOutside(popupView: BasePopupView?) {
    }

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
    }

    /**
     * Called by the splash ad listener. The activity finishes with no transition animation and
     * starts MainActivity, so the splash does not stay in the back stack.
     */
    override fun onFinish() {
        finish()
        overridePendingTransition(0, 0)
        ActivityUtils.startActivity(Intent(this@SplashActivity, MainActivity::class.java))
    }
}
