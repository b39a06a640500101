package com.telnovel.mvvm.mvvm.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Holds a request's data itself; null is a valid value (a response without data).
 */
class CommonLiveData<T> : MutableLiveData<T>()
