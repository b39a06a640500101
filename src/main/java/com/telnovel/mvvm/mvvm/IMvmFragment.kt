/*
 * Combines IFragment and IMvmView, adding an optional no-op dataObserver hook.
 */
package com.telnovel.mvvm.mvvm

import com.telnovel.mvvm.base.IFragment

interface IMvmFragment:IFragment, IMvmView {
     fun dataObserver() {}
}
