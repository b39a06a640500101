/*
 * The lifecycle steps BaseFragment calls; all except getLayoutId do nothing by default.
 */
package com.telnovel.mvvm.base

/**
 * A fragment's steps, run once its view exists: initView, initData, initListener.
 */
interface IFragment {

    fun getLayoutId(): Int

    fun initView() {}

    fun initData() {}

    fun initListener() {}
}
