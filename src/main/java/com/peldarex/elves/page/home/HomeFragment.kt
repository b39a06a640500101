/*
 * Shows a home screen with one AI quality entry and a list of function items, each gated by an
 * unlock type, and downloads the chosen item's file for the current game package. A tap stores the
 * pending operation in mOpId and the chosen config, then unLockQuality either proceeds at once or
 * goes through a VIP purchase screen or a reward ad whose success resumes it. openQualityConfig
 * needs folder access through the document framework and, when it is missing, requests it via
 * launcher, whose result calls handleGrantOperate. handleGrantOperate dispatches on mOpId to start
 * the download, and the view model's result observer closes the loading dialog and reports the
 * outcome.
 */
package com.peldarex.elves.page.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import app.annotation.FieldTarget
import com.peldarex.elves.R
import com.peldarex.elves.adapter.QualityFuncAdapter
import com.peldarex.elves.bean.CommonDialogBean
import com.peldarex.elves.config.AppConstants.mCurGamePkg
import com.peldarex.elves.config.CsjConfig
import com.peldarex.elves.config.SpConfig
import com.peldarex.elves.dialog.CommonChooseDialog
import com.peldarex.elves.dialog.QualityLoadingDialog
import com.peldarex.elves.page.MainActivity
import com.peldarex.elves.page.pay.PayActivity
import com.peldarex.elves.vm.QualityViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.mm.common.base.BaseFragment
import com.mm.common.log.HpLog
import com.mm.core.pubg.PubgConstants
import com.mm.core.saf.DocumentVM
import com.mm.csj.ad.RewardVideoAdMaster
import com.mm.data.bean.QualityAiRsp
import com.mm.data.bean.QualityFunctionRsp
import com.umeng.analytics.MobclickAgent

/**
 * Receives reward-ad callbacks through OnRewardListener, so a finished ad can resume the pending
 * operation.
 */
class HomeFragment : BaseFragment(), View.OnClickListener, OnItemChildClickListener,
    RewardVideoAdMaster.OnRewardListener {
    /**
     * initData and dataObserver read this, so it must be assigned before either runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    @FieldTarget
    lateinit var mQualityViewModel: QualityViewModel
    /**
     * Built in initQualityLoadingDialog. It is shown when a download starts and closed only by the
     * delayed handler in dataObserver.
     */
    private lateinit var mQualityLoadingDialog: BasePopupView
    /**
     * Created in initView, so initView must run before initListener, which attaches the
     * child-click listener to it.
     */
    private lateinit var mQualityFuncAdapter: QualityFuncAdapter

    /**
     * 当前操作项
     */
    private var mOpId = -1

    // 记录AI画质的对应id
    private var mEnableAiConfig: Int = 0

    // 记录初始化授权的对应id
    private var mInitGrant = -1

    /**
     * Stays null until the AI result observer delivers a value, so an AI tap before then sets
     * mOpId but starts nothing.
     */
    private var mQualityAiConfig: QualityAiRsp? = null

    /**
     * Holds the last tapped function item. It is read later in handleGrantOperate, after a
     * permission request or an ad has finished.
     */
    private var mQualityFuncConfig: QualityFunctionRsp? = null

    /**
     * Must be registered at construction, as a field, so that the folder picker's result is
     * delivered back to this fragment.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    {
        if (it.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }
        val uri = it.data?.data ?: return@registerForActivityResult
        // Persisting read and write access lets later checkFolderPermission calls pass without
        // showing the picker again.
        requireActivity().contentResolver.takePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        // The pending operation runs only when the current game is installed. Otherwise the
        // grant is kept but nothing follows.
        if (AppUtils.isAppInstalled(mCurGamePkg)) {
            handleGrantOperate()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.home_iv_switch -> {
                switchArea()
            }
            R.id.home_tv_quality_ai -> {
                MobclickAgent.onEvent(requireContext(), "CLICK_QUALITY_AI")
                // mOpId must be set before unLockQuality, because the download may run later, from
                // the permission result or the reward callback.
                mOpId = mEnableAiConfig
                mQualityAiConfig?.let {
                    unLockQuality(it.unlockType)
                }
            }
            R.id.home_tv_quality_recovery -> {
                MobclickAgent.onEvent(requireContext(), "CLICK_QUALITY_RESET")
                showToast(getString(R.string.str_quality_game_recovery))
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.bt_item_quality_open -> {
                // The item and mOpId are stored before unlocking because handleGrantOperate reads
                // both once any permission or ad step finishes.
                mQualityFuncConfig = mQualityFuncAdapter.getItem(position)
                mQualityFuncConfig?.apply {
                    mOpId = this.id
                    unLockQuality(this.unlockType)
                }
                val map = mutableMapOf<String, String>()
                // toString on a nullable value gives the text "null" when no item was found, so
                // the event is still sent.
                map["QUALITY_ID"] = mQualityFuncConfig?.id.toString()
                map["QUALITY_NAME"] = mQualityFuncConfig?.name.toString()
                map["QUALITY_UNLOCK_TYPE"] = mQualityFuncConfig?.unlockType.toString()
                MobclickAgent.onEvent(requireContext(), "CLICK_QUALITY_FUNC", map)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView() {
        super.initView()
        initQualityLoadingDialog()
        mQualityFuncAdapter = QualityFuncAdapter()
        requireView().findViewById<RecyclerView>(R.id.home_rv_function).apply {
            this.adapter = mQualityFuncAdapter
            this.layoutManager = LinearLayoutManager(requireContext())
        }
        // Only taps on this child view reach onItemChildClick.
        mQualityFuncAdapter.addChildClickViewIds(R.id.bt_item_quality_open)
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<ImageView>((R.id.home_iv_switch)).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.home_tv_quality_ai).setOnClickListener(this)
        mQualityFuncAdapter.setOnItemChildClickListener(this)
        requireView().findViewById<TextView>(R.id.home_tv_quality_recovery).setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        mQualityViewModel.fetchQualityAiConfig()
        mQualityViewModel.fetchQualityFunction()
        // Fetching starts first. The grant dialog appears only when the current package's folder
        // is not yet accessible.
        if (!DocumentVM.checkFolderPermission(requireContext(), PubgConstants.getPkgDocId(mCurGamePkg))) {
            showGrantDialog()
        }
    }

    override fun dataObserver() {
        super.dataObserver()
        mQualityViewModel.mQualityAIResult.observe(this) {
            if (it != null) {
                mQualityAiConfig = it
                requireView().findViewById<TextView>(R.id.home_tv_ai_name).text = it.name
            }
        }

        mQualityViewModel.mQualityFunctionResult.observe(this) {
            if (it != null) {
                // setNewInstance replaces the adapter's list with the delivered one instead of
                // appending to it.
                mQualityFuncAdapter.setNewInstance(it as MutableList<QualityFunctionRsp>)
            }
        }

        mQualityViewModel.mQualityConfigResult.observe(this) {
            // Dismissing the dialog and showing the toast wait 1000 ms after each result; a screen
            // left by then shows neither.
            ThreadUtils.getMainHandler().postDelayed({
                if (!isAdded) return@postDelayed
                mQualityLoadingDialog.dismiss()
                if (it) {
                    showToast(getString(R.string.str_quality_func_success))
                } else {
                    showToast(getString(R.string.str_quality_func_error))
                }
            }, 1000)
        }
    }

    private fun initQualityLoadingDialog() {
        val popupInfo = PopupInfo().apply {
            // The loading dialog cannot be closed with Back, so it stays up until the result
            // arrives.
            isDismissOnBackPressed = false
        }
        mQualityLoadingDialog = QualityLoadingDialog(requireContext()).apply {
            this.popupInfo = popupInfo
        }
    }

    private fun handleGrantOperate() {
        // Branches are tested in order. With mInitGrant = -1 and mEnableAiConfig = 0, the else
        // branch is taken only when mOpId is neither -1 nor 0. The default mOpId of -1 therefore
        // shows the grant toast.
        when (mOpId) {
            mInitGrant -> {
                showToast(getString(R.string.str_app_grant_success))
            }
            mEnableAiConfig -> {
                HpLog.i("开启AI画质: $mQualityAiConfig")
                mQualityAiConfig?.let {
                    mQualityLoadingDialog.show()
                    mQualityViewModel.downloadFile(
                        requireContext(),
                        mCurGamePkg,
                        it.iniType,
                        it.fileUrl
                    )
                }
            }
            else -> {
                HpLog.i("画质功能模块开启: $mQualityFuncConfig")
                mQualityFuncConfig?.let {
                    mQualityLoadingDialog.show()
                    mQualityViewModel.downloadFile(
                        requireContext(),
                        mCurGamePkg,
                        it.iniType,
                        it.fileUrl
                    )
                }
            }
        }
    }

    private fun openQualityConfig() {
        // When access is already held, the operation runs at once. Otherwise the picker is
        // requested only on Android Q and later, and on older versions nothing happens.
        if (DocumentVM.checkFolderPermission(requireContext(), PubgConstants.getPkgDocId(mCurGamePkg))) {
            handleGrantOperate()
        } else if (DocumentVM.atLeastQ()) {
            DocumentVM.requestFolderPermission(PubgConstants.getPkgDocId(mCurGamePkg), launcher)
        }
    }

    private fun showGrantDialog() {
        val commonDialog = CommonDialogBean(
            getString(R.string.str_kind_tip),
            getString(R.string.str_app_grant_content),
            getString(R.string.str_kind_negative),
            getString(R.string.str_kind_positive)
        ).let {
            CommonChooseDialog(requireContext(), it)
        }
        commonDialog.setOnDialogClickListener(object : CommonChooseDialog.OnDialogClickListener {
            override fun onClickPositive() {
                // Setting mOpId to mInitGrant makes the picker result show only the grant-success
                // toast and start no download.
                mOpId = mInitGrant
                if (DocumentVM.atLeastQ()) {
                    DocumentVM.requestFolderPermission(
                        PubgConstants.getPkgDocId(
                            mCurGamePkg
                        ), launcher
                    )
                }
            }

            // Declining closes the dialog with no request. openQualityConfig will ask again when a
            // feature is opened.
            override fun onClickNegative() {
            }
        })
        // Touching outside cannot dismiss it, so the user has to pick one of the two buttons.
        commonDialog.popupInfo = PopupInfo().apply {
            isDismissOnTouchOutside = false
        }
        commonDialog.show()
    }

    private fun showLimitDialog() {
        val commonDialog = CommonDialogBean(
            getString(R.string.str_kind_tip),
            getString(R.string.str_quality_limit_content),
            getString(R.string.str_quality_watch_ad),
            getString(R.string.str_quality_pay_vip)
        ).let {
            CommonChooseDialog(requireContext(), it)
        }
        commonDialog.setOnDialogClickListener(object : CommonChooseDialog.OnDialogClickListener {
            // The positive button, labelled for paying for VIP, opens PayActivity. The pending
            // operation is not resumed when that screen returns.
            override fun onClickPositive() {
                ActivityUtils.startActivity(Intent(requireContext(), PayActivity::class.java))
            }

            // The negative button, labelled for watching an ad, starts the reward ad.
            // rewardSuccess continues from there.
            override fun onClickNegative() {
                showRewardAd()
            }
        })
        commonDialog.popupInfo = PopupInfo().apply {
            isDismissOnTouchOutside = false
        }
        commonDialog.show()
    }

    private fun showVipDialog() {
        val commonDialog = CommonDialogBean(
            getString(R.string.str_kind_tip),
            getString(R.string.str_quality_vip_limit),
            getString(R.string.str_kind_negative),
            getString(R.string.str_quality_pay_vip)
        ).let {
            CommonChooseDialog(requireContext(), it)
        }
        commonDialog.setOnDialogClickListener(object : CommonChooseDialog.OnDialogClickListener {
            // Buying VIP is the only way forward from this dialog. The negative button just closes
            // it.
            override fun onClickPositive() {
                ActivityUtils.startActivity(Intent(requireContext(), PayActivity::class.java))
            }

            override fun onClickNegative() {
            }
        })
        commonDialog.popupInfo = PopupInfo().apply {
            isDismissOnTouchOutside = false
        }
        commonDialog.show()
    }

    /**
     * The host activity must be a MainActivity, otherwise the cast throws ClassCastException.
     */
    private fun showRewardAd() {
        (requireActivity() as MainActivity).showRewardAd(
            CsjConfig.getAdCode("CODE_REWARD_QUALITY_FUNC"),
            this
        )
    }

    /**
     * Toggles mCurGamePkg between two package names and relabels the country text. Any value other
     * than the first name is switched to the first. Nothing is fetched again and no permission is
     * rechecked, so the next operation checks folder access for the new package.
     */
    private fun switchArea() {
        if (mCurGamePkg == "com.tencent.tmgp.pubgmhd") {
            mCurGamePkg = "com.tencent.ig"
            requireView().findViewById<TextView>(R.id.home_tv_country).text =
                getString(R.string.setup_country_india)
        } else {
            mCurGamePkg = "com.tencent.tmgp.pubgmhd"
            requireView().findViewById<TextView>(R.id.home_tv_country).text =
                getString(R.string.setup_country_global)
        }
    }

    /**
     * A VIP device skips every gate except FREE, which is open to everyone. Any other type string
     * does nothing.
     */
    private fun unLockQuality(type: String) {
        when (type) {
            "FREE" -> {
                openQualityConfig()
            }
            "VIP" -> {
                if (SpConfig.deviceVipStatus) {
                    openQualityConfig()
                } else {
                    showVipDialog()
                }
            }
            "LOOK_ADVERT" -> {
                if (SpConfig.deviceVipStatus) {
                    openQualityConfig()
                } else {
                    showRewardAd()
                }
            }
            "LOOK_ADVERT_OR_VIP" -> {
                if (SpConfig.deviceVipStatus) {
                    openQualityConfig()
                } else {
                    showLimitDialog()
                }
            }
        }
    }

    /**
     * mOpId and the chosen config still hold the values from the tap, so the operation continues
     * with them.
     */
    override fun rewardSuccess() {
        openQualityConfig()
    }

    /**
     * Failure and ad errors leave mOpId as it was, and nothing runs until the next tap sets it
     * again.
     */
    override fun rewardFailed() {
    }

    override fun rewardAdError() {
    }
}
