/*
 * Runs the plain IActivity steps itself, through ActivityDelegateImpl, from onCreate.
 */
package com.telnovel.mvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telnovel.mvvm.delegate.ActivityDelegateImpl

/**
 * Base of the deprecated MvmActivity: it runs its own steps, the MVVM delegate leaves it alone.
 */
abstract class ToolbarActivity : AppCompatActivity(), IActivity {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate runs after super.onCreate, so the window exists before setContentView.
        ActivityDelegateImpl(this).onCreate(savedInstanceState)
    }
}
