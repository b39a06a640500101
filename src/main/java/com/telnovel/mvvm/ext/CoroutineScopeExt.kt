package com.telnovel.mvvm.ext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 启动协程
 * @return Job
 */
fun CoroutineScope.launchUI(block: suspend CoroutineScope.() -> Unit, error: ((t: Throwable) -> Unit)? = null) =
    launch(Dispatchers.Main) {
        // Any throwable from block but a cancellation (the scope ended, e.g. the screen was left)
        // is printed, then handed to error if given, on the Main dispatcher.
        try {
            block()
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            t.printStackTrace()
            error?.invoke(t)
        }
    }
