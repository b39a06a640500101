/*
 * Sets up the application. It initialises the utility library, registers ActivityLifecycle so MVVM
 * screens get their delegate, installs the Retrofit config before any service is created, and
 * makes sure a device id is stored.
 */
package com.peldarex.elves

import android.app.Application
import com.peldarex.elves.http.config.DefaultRetrofitConfig
import com.telnovel.mvvm.delegate.ActivityLifecycle
import com.telnovel.mvvm.http.RetrofitFactory
import com.blankj.utilcode.util.Utils
import lib.android.util.common.AppPrefs
import java.util.UUID

class App : Application() {

    companion object {
        /** The channel header of every request to the app's API. */
        const val CHANNEL = "official"
    }

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        registerActivityLifecycleCallbacks(ActivityLifecycle())
        // Must come before the first RetrofitFactory.create, which reads this lateinit property.
        RetrofitFactory.retrofitConfig = DefaultRetrofitConfig()
        // The device id identifies this install to the app's API; it is made once and kept.
        val prefs = AppPrefs.getInstance().sp
        // A stored empty id also counts as missing, so it is replaced.
        if (prefs.getString("SP_DEVICE_ID", "").isNullOrEmpty()) {
            prefs.edit().putString("SP_DEVICE_ID", UUID.randomUUID().toString()).apply()
        }
    }
}
