/*
 * Base of the app's view models. It supplies a repository made from its type argument, a
 * sharedData channel to the screen, and a request helper that sends each result to one of the two.
 */
package com.telnovel.mvvm.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mm.data.bean.BaseResponse
import com.telnovel.mvvm.bean.SharedData
import com.telnovel.mvvm.bean.SharedType
import com.telnovel.mvvm.common.Clazz
import com.telnovel.mvvm.ext.launchUI
import com.telnovel.mvvm.mvvm.livedata.CommonLiveData

abstract class BaseViewModel<R : BaseRepository> : ViewModel() {

    /**
     * Created by reflection on first access, so R needs a no-argument constructor that reflection
     * can call.
     */
    val repository: R by lazy { Clazz.getClass<R>(this).getDeclaredConstructor().newInstance() }

    /**
     * Toasts, errors and loading states for the screen that observes this view model.
     */
    val sharedData = MutableLiveData<SharedData>()

    /**
     * Runs call on the main thread; a successful response's data (null too) goes to liveData, a
     * refused response or a failure to sharedData as an error.
     */
    fun <T> superLaunchRequest(liveData: CommonLiveData<T>, call: suspend () -> BaseResponse<T>) =
        viewModelScope.launchUI({
            val response = call()
            if (response.isSuccess()) {
                // Data is passed on as it is; a success with null data still notifies observers,
                // with null.
                liveData.value = response.data
            } else {
                sharedData.value = SharedData(SharedType.ERROR, response.msg ?: "")
            }
        }, {
            // An error without a message is reported by its toString, so the shown text is never
            // empty.
            sharedData.value = SharedData(SharedType.ERROR, it.message ?: it.toString())
        })
}
