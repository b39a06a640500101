/*
 * isSuccess tests code against SUCCESS; any other code, 0 included, counts as refused.
 */
package com.mm.data.bean

/**
 * Every answer of the app's two APIs: code 200 with data, or another code with msg.
 */
data class BaseResponse<T>(val code: Int, val msg: String?, val data: T?) {

    fun isSuccess() = code == SUCCESS

    companion object {
        const val SUCCESS = 200
    }
}
