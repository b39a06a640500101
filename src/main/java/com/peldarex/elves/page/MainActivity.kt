/*
 * Hosts three bottom-navigation pages (home, tool, mine) in one container and switches between
 * them by hiding and showing. Each page is created on first selection and recorded in a list, with
 * a map from its class simple name to its list index. On start it shows the home page and requests
 * an update check, app config and device info. The LiveData observers then show an update dialog
 * or, when there is no update, a notice. They also persist config and device info to preferences
 * and refresh the mine page. Event 10001 re-requests device info. The back key exits only on a
 * second press within two seconds.
 */
package com.peldarex.elves.page

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peldarex.elves.R
import com.peldarex.elves.base.BaseAdActivity
import com.peldarex.elves.bean.CommonDialogBean
import com.peldarex.elves.config.AppConstants
import com.peldarex.elves.dialog.CommonChooseDialog
import com.peldarex.elves.page.home.HomeFragment
import com.peldarex.elves.page.mine.MineFragment
import com.peldarex.elves.page.tool.ToolFragment
import com.peldarex.elves.util.AppNoticeUtils
import com.peldarex.elves.vm.AppViewModel
import com.peldarex.elves.vm.DeviceViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mm.common.eventbus.EventMessage
import com.mm.data.bean.AppConfigRsp
import com.mm.data.bean.AppNoticeRsp
import com.mm.data.bean.AppUpdateRsp
import com.mm.data.bean.DeviceInfoRsp
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import lib.android.util.common.AppPrefs
import app.annotation.FieldTarget
import com.google.gson.Gson
import com.lxj.xpopup.core.PopupInfo
import lib.ui.fragment.support.FragmentUtils

class MainActivity : BaseAdActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException,
     * and both dataObserver and initData read it.
     */
    @FieldTarget
    lateinit var mAppViewModel: AppViewModel

    @FieldTarget
    lateinit var mDeviceViewModel: DeviceViewModel

    /**
     * Time of the last back press that showed the exit tip. Starting at 0 makes the first press
     * always show the tip.
     */
    private var mExitTime = 0L

    /**
     * The list is only appended to, so indices stored in mFragmentMap stay valid.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mFragmentMap = mutableMapOf<String, Int>()

    /**
     * Reuses any existing arguments bundle, so keys set earlier survive. The new fragment is
     * transacted first and then appended, with its index recorded under fragmentName.
     */
    private fun addFragment(fragmentName: String, fragment: Fragment) {
        val fs = supportFragmentManager
        // The tag is the class simple name. It must equal the name passed to showFragment, because
        // findFragmentByTag there looks it up by that name.
        val fragmentTag = fragment.javaClass.simpleName
        val bundle = fragment.arguments ?: Bundle().also {
            fragment.arguments = it
        }
        bundle.putInt("args_id", R.id.home_fragment)          //将要添加或替换的目的容器的id
        bundle.putBoolean("args_is_hide", false)              //目标fragment是添加还是隐藏
        bundle.putBoolean("args_is_add_stack", false)         //是否添加到返回栈
        bundle.putString("args_tag", fragmentTag)             //标识fragment
        FragmentUtils.transact(1, fs, null, fragment)

        mFragments.add(fragment)
        mFragmentMap[fragmentName] = mFragments.size - 1
    }

    /**
     * Sets the title, recovers any pages restored after recreation, creates the requested page if
     * it is not yet added, then flags every page's hide state and transacts them all together.
     */
    private fun showFragment(fragmentName: String) {
        if (fragmentName == HomeFragment::class.java.simpleName) {
            findViewById<TextView>(R.id.common_tv_title).text = getString(R.string.str_home_title)
        } else if (fragmentName == ToolFragment::class.java.simpleName) {
            findViewById<TextView>(R.id.common_tv_title).text = getString(R.string.str_tool_title)

        } else if (fragmentName == MineFragment::class.java.simpleName) {
            findViewById<TextView>(R.id.common_tv_title).text = getString(R.string.str_mine_title)
        }

        val fs = supportFragmentManager
        // After a recreation the fragment manager has restored the pages but the list and map start
        // empty: the restored pages are taken back under their tags.
        for (restored in fs.fragments.filter { it.id == R.id.home_fragment && it !in mFragments }) {
            mFragments.add(restored)
            mFragmentMap[restored.tag!!] = mFragments.size - 1
        }
        // A tag lookup returns null only the first time a page is requested, or after it was
        // removed, so each page class is created at most once while it stays attached.
        val tag = fs.findFragmentByTag(fragmentName)
        if (tag == null) {
            if (fragmentName == HomeFragment::class.java.simpleName) {
                addFragment(fragmentName, HomeFragment())
            } else if (fragmentName == ToolFragment::class.java.simpleName) {
                addFragment(fragmentName, ToolFragment())
            } else if (fragmentName == MineFragment::class.java.simpleName) {
                addFragment(fragmentName, MineFragment())
            }
        }

        // A name matching none of the three classes has no map entry, and the method returns
        // without a transaction.
        val position = mFragmentMap[fragmentName] ?: return
        val showFragment = mFragments[position]
        // Exactly one page, the one to show, gets args_is_hide false. All others get true, so the
        // transact below sees a consistent set.
        for (fragment in mFragments) {
            val hide = fragment != showFragment
            val bundle = fragment.arguments ?: Bundle().also {
                fragment.arguments = it
            }
            bundle.putBoolean("args_is_hide", hide)
        }
        FragmentUtils.transact(
            8,
            showFragment.fragmentManager,
            showFragment,
            *mFragments.toTypedArray()
        )

    }

    /**
     * 更新弹窗
     */
    private fun showUpdateDialog(bean: AppUpdateRsp) {
        // A "|"-separated description becomes one line per part. For example, "Fix A|Fix B"
        // becomes "Fix A\nFix B\n", including a trailing newline.
        var updateDesc = bean.updateDesc
        if (updateDesc.contains("|")) {
            updateDesc = ""
            val descArr = bean.updateDesc.split("|")
            for (s in descArr) {
                updateDesc += s + "\n"
            }
        }
        val dialogBean = CommonDialogBean(
            getString(R.string.str_app_update_title),
            updateDesc,
            getString(R.string.str_app_update_cancel), getString(R.string.str_app_update_confirm)
        )

        val dialog = CommonChooseDialog(this, dialogBean)
        dialog.setOnDialogClickListener(object : CommonChooseDialog.OnDialogClickListener {
            override fun onClickPositive() {
                mAppViewModel.apkDownload(this@MainActivity, bean)
            }

            override fun onClickNegative() {
            }
        })
        // Touching outside does not dismiss the dialog. The user must pick cancel, which does
        // nothing, or confirm, which starts the APK download.
        dialog.popupInfo = PopupInfo().apply {
            isDismissOnTouchOutside = false
        }
        dialog.show()
    }

    override fun dataObserver() {
        super.dataObserver()

        // If the result is non-null, the let block returns Unit and the elvis branch is skipped.
        // The notice is fetched only when no update is returned.
        quickObserveSuccess(mAppViewModel.mAppUpdateResult, { item: AppUpdateRsp? ->
            item?.let {
                showUpdateDialog(item)
            } ?: mAppViewModel.fetchAppNotice()

        })

        quickObserveSuccess(mAppViewModel.mAppNoticeResult, { item: AppNoticeRsp? ->
            item?.let {
                val utils = AppNoticeUtils()
                utils.showNotice(this, it)
            }
        })

        quickObserveSuccess(mAppViewModel.mAppConfigResult, { item: List<AppConfigRsp>? ->
            item?.let {
                // LinkedHashMap keeps the server's order. A repeated tag keeps the later value, so
                // [a=1, a=2] is stored as {"a":"2"}.
                val arr: MutableMap<String, String> = LinkedHashMap()
                for (rsp in item) {
                    arr[rsp.tag] = rsp.value
                }
                // apply() writes asynchronously, so a read in the same frame may not see the new
                // JSON yet.
                AppPrefs.getInstance().sp.edit().putString("SP_APP_CONFIG", Gson().toJson(arr)).apply()
            }
        })

        // A null item is still stored: Gson serialises null as the text "null".
        quickObserveSuccess(mDeviceViewModel.mDeviceInfoResult, { item: DeviceInfoRsp? ->
            AppPrefs.getInstance().sp.edit().putString("SP_DEVICE_INFO", Gson().toJson(item)).apply()
            //更新我的页面信息
            val tag = MineFragment::class.java.simpleName
            val fs = supportFragmentManager
            val mineTag = fs.findFragmentByTag(tag)
            // The mine page is refreshed only if it has already been added. An uncreated page is
            // left alone.
            mineTag?.let { fragment ->
                (fragment as MineFragment).showVipInfo()
            }
        })

    }

    /**
     * The home page is shown before the network requests are started. Their results arrive later
     * through the observers set up in dataObserver.
     */
    override fun initData() {
        super.initData()
        showFragment(HomeFragment::class.java.simpleName)

        mAppViewModel.checkAppUpdate()
        mAppViewModel.fetchAppConfig()

        mDeviceViewModel.getDeviceInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.common_iv_right)
            .setOnClickListener {
                // The install check runs before the package name is used, so an uninstalled game
                // only produces a toast.
                if (!AppUtils.isAppInstalled(AppConstants.mCurGamePkg)) {
                    showToast(getString(R.string.str_start_game_error))
                    return@setOnClickListener
                }
                val pack = AppConstants.mCurGamePkg
                if (!StringUtils.isEmpty(pack)) {
                    var mainActivityClsName = ""
                    if (!StringUtils.isEmpty(pack)) {
                        val launchIntent = Intent(Intent.ACTION_MAIN, null)
                        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                        launchIntent.setPackage(pack)
                        // Queries the launcher activities of the game package and takes the first
                        // one. If none is found, intent stays null and nothing is started.
                        val apps = Utils.getApp().packageManager.queryIntentActivities(launchIntent, 0)
                        if (apps != null && apps.size != 0) {
                            mainActivityClsName = apps[0].activityInfo.name
                        }
                    }
                    var intent: Intent? = null
                    if (!StringUtils.isEmpty(mainActivityClsName)) {
                        intent = Intent(Intent.ACTION_MAIN)
                        intent.addCategory(Intent.CATEGORY_LAUNCHER)
                        intent.setClassName(pack, mainActivityClsName)
                        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
                        // the application context, not from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    intent?.let {
                        Utils.getApp().startActivity(it)
                    }

                }
            }

        findViewById<BottomNavigationView>(R.id.main_bnv_menu)
            .setOnNavigationItemSelectedListener(this)
    }

    override fun initView() {
        super.initView()
        // A null tint list makes the menu icons keep their own drawable colours instead of a
        // uniform tint.
        findViewById<BottomNavigationView>(R.id.main_bnv_menu).itemIconTintList = null
        // INVISIBLE keeps the button's layout space while hiding it, unlike GONE.
        findViewById<ImageView>(R.id.common_iv_right).visibility = View.INVISIBLE
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Example: with mExitTime at 0, a press at 10000 ms shows the tip and stores
                // 10000. A press at 11500 (1500 ≤ 2000) finishes all activities. A press at 12500
                // instead would show the tip again.
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    showToast(getString(R.string.str_exit_app_tip))
                    mExitTime = System.currentTimeMillis()
                } else {
                    ActivityUtils.finishAllActivities()
                }
                // Returning true consumes the back key, so super never handles it and the default
                // back behaviour does not run.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_home -> {
                showFragment(HomeFragment::class.java.simpleName)
                return true
            }

            R.id.menu_tool -> {
                showFragment(ToolFragment::class.java.simpleName)
                return true
            }
            R.id.menu_mine -> {
                showFragment(MineFragment::class.java.simpleName)
                return true
            }
        }
        // Returning false for an unknown item leaves the navigation selection unchanged.
        return false
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        super.onReceiveEvent(event)
        // Re-requesting device info triggers the observer above, which stores the new info and
        // refreshes the mine page.
        if (event.code == 10001) {
            //更新我的页面信息
            mDeviceViewModel.getDeviceInfo()
        }
    }

}
