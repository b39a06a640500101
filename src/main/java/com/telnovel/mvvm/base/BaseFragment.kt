/*
 * Base of fragments for the MVVM layer: the view comes from getLayoutId, and the IFragment steps
 * run once it exists.
 */
package com.telnovel.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Inflates getLayoutId, then runs initView, initData and initListener on the new view.
 */
abstract class BaseFragment : Fragment(), IFragment {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Subclasses that fill fields before these steps must do so before calling super, as the app's
     * BaseFragment does.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }
}
