/*
 * Holds the app-level update, configuration and notice results as observable live data, each
 * filled by a method that hands the matching repository call to superLaunchRequest along with its
 * own result field. A screen observes a field and calls its fetch method. For updates, the
 * AppUpdateRsp observed after checkAppUpdate can then be passed to apkDownload, which starts a
 * download built from its URL, version name, description and MD5.
 */
package com.peldarex.elves.vm

import android.app.Activity
import com.azhon.appupdate.manager.DownloadManager
import com.peldarex.elves.R
import com.mm.data.bean.AppConfigRsp
import com.mm.data.bean.AppNoticeRsp
import com.mm.data.bean.AppUpdateRsp
import com.mm.data.repository.AppRepository
import com.telnovel.mvvm.mvvm.BaseViewModel
import com.telnovel.mvvm.mvvm.livedata.CommonLiveData

class AppViewModel : BaseViewModel<AppRepository>() {


    //app 更新数据
    val mAppUpdateResult = CommonLiveData<AppUpdateRsp>()

    //app 配置数据
    val mAppConfigResult = CommonLiveData<List<AppConfigRsp>>()

    //app 公告数据
    val mAppNoticeResult = CommonLiveData<AppNoticeRsp>()

    //获取公告
    fun fetchAppNotice() {
        superLaunchRequest(mAppNoticeResult) {
            repository.fetchAppNotice()
        }
    }

    //获取系统配置参数
    fun fetchAppConfig() {
        superLaunchRequest(mAppConfigResult) {
            repository.fetchAppConfig()
        }
    }


    //app 检查是否更新版本
    fun checkAppUpdate() {
        superLaunchRequest(mAppUpdateResult) {
            repository.checkAppUpdate()
        }
    }


    //APP升级
    fun apkDownload(activity: Activity, bean: AppUpdateRsp) {
        // The saved file name is built from the version name, so a versionName of "2.1" gives
        // apk_2.1.apk; the MD5 is handed to the downloader along with the other fields.
        val builder = DownloadManager.Builder(activity)
        builder.apkUrl(bean.fileUrl)
        builder.apkName("apk_${bean.versionName}.apk")
        builder.smallIcon(R.drawable.ic_notification_icon)
        builder.apkVersionName(bean.versionName)
        builder.apkDescription(bean.updateDesc)
        builder.apkMD5(bean.md5)
        builder.build().download()
    }

}
