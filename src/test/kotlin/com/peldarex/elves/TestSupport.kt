/*
 * Polling helpers for Robolectric tests whose work finishes on other threads. idleUntil drains the
 * main looper in a loop. awaitError runs a request and catches an ERROR posted to a view model's
 * sharedData. await builds on awaitError to return the next value posted to a given live data.
 */
package com.peldarex.elves

import android.os.Looper
import androidx.lifecycle.Observer
import com.telnovel.mvvm.bean.SharedData
import com.telnovel.mvvm.bean.SharedType
import com.telnovel.mvvm.mvvm.BaseViewModel
import com.telnovel.mvvm.mvvm.livedata.CommonLiveData
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until done holds; the stub servers answer on their own threads. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The deadline is checked after done, so a condition that already holds at the deadline
        // still passes. The sleep gives server threads time between drains.
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** The next value request puts into liveData; fails with the message of an error instead. */
fun <T> BaseViewModel<*>.await(liveData: CommonLiveData<T>, request: () -> Unit): T? {
    val values = mutableListOf<T?>()
    val observer = Observer<T> { values += it }
    liveData.observeForever(observer)
    val known = values.size
    val error = awaitError(request) { values.size > known }
    liveData.removeObserver(observer)
    if (error != null) throw AssertionError("request failed: $error")
    return values.last()
}

/** The message of the error request sends to sharedData, or null once done holds first. */
fun BaseViewModel<*>.awaitError(request: () -> Unit, done: () -> Boolean = { false }): String? {
    var error: SharedData? = null
    val observer = Observer<SharedData> { if (it?.type == SharedType.ERROR) error = it }
    sharedData.observeForever(observer)
    // The reset comes after observing because observeForever replays the current value at once,
    // and an old ERROR would end the wait.
    error = null
    request()
    idleUntil { error != null || done() }
    sharedData.removeObserver(observer)
    return error?.msg
}
