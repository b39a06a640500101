/*
 * Wraps a non-cancelable DialogFragment whose showing flag makes show and hide idempotent. create
 * must set the FragmentManager before show runs, or reading the lateinit manager throws.
 */
package com.telnovel.mvvm.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.telnovel.mvvm.R

/**
 * A loading dialog shown in the given fragment manager; show and hide pair up, repeats are ignored.
 */
class LoadingDialog : DialogFragment() {

    private lateinit var manager: FragmentManager
    private var showing = false

    companion object {
        private const val TAG = "LoadingDialog"

        fun create(fragmentManager: FragmentManager) = LoadingDialog().apply {
            manager = fragmentManager
            isCancelable = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.k_layout_loading, container, false)
    }

    fun show() {
        // Skipped once the manager's state is saved, because committing the show then would throw;
        // showing stays false, so a later call can still show it.
        if (!showing && !manager.isStateSaved) {
            showing = true
            show(manager, TAG)
        }
    }

    fun hide() {
        if (showing) {
            showing = false
            // Allowing state loss lets hide run even after the state has been saved.
            dismissAllowingStateLoss()
        }
    }
}
