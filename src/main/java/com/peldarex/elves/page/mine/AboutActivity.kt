/*
 * Shows the About screen. initData writes the app version and the device id it reads from shared
 * preferences into the page. initListener opens the agreement and privacy pages in an in-app web
 * view, and copies the device id when its row is tapped.
 */
package com.peldarex.elves.page.mine

import android.annotation.SuppressLint
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.peldarex.elves.R
import com.peldarex.elves.util.JumpUtils
import com.mm.common.base.BaseActivity
import com.mm.common.utils.TopBarUtils
import lib.android.util.common.AppPrefs

class AboutActivity : BaseActivity() {

    /**
     * Holds the id that initData puts on screen, so the copy handler copies this exact value
     * rather than reading the TextView back.
     */
    private var mDeviceId: String = ""

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        findViewById<TextView>(R.id.about_tv_version).text = "Version ${AppUtils.getAppVersionName()}"


        // The id is only read here, under the key SP_DEVICE_ID, and this screen never writes it.
        mDeviceId = AppPrefs.getInstance().sp.getString("SP_DEVICE_ID", "")!!
        findViewById<TextView>(R.id.about_tv_user_info).text = mDeviceId
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.about_tv_aggreement).apply {
            setOnClickListener {
                JumpUtils.jumpInnerWeb(this@AboutActivity, "https://portal.example/agreement.html")
            }
        }

        findViewById<TextView>(R.id.about_tv_privacy).apply {
            setOnClickListener {
                JumpUtils.jumpInnerWeb(this@AboutActivity, "https://portal.example/privacy.html")
            }
        }

        findViewById<TextView>(R.id.about_tv_user_info).apply {
            setOnClickListener {
                // copies the device id to the clipboard
                ClipboardUtils.copyText(mDeviceId)
                showToast(getString(R.string.str_content_clipboard_success))
            }

        }
    }

    override fun initView() {
        super.initView()
        TopBarUtils.init(this, getString(R.string.str_mine_app_about), true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_layout
    }
}
