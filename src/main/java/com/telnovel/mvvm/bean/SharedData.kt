package com.telnovel.mvvm.bean

import androidx.annotation.StringRes

/**
 * A message from a view model to its screen: msg for TOAST and ERROR, strRes for RESOURCE.
 */
data class SharedData(val type: SharedType, val msg: String = "", @StringRes val strRes: Int = 0)
