package com.telnovel.mvvm.bean

/**
 * What a SharedData asks the screen to do; ViewModelFactory maps each type to an IMvmView call.
 */
enum class SharedType {
    TOAST, ERROR, SHOW_LOADING, HIDE_LOADING, RESOURCE, EMPTY
}
