/*
 * Holds app-wide state that lives in memory only.
 */
package com.peldarex.elves.config

object AppConstants {

    /** The game whose config the app writes; home switches it between the two regions' games. */
    var mCurGamePkg = "com.tencent.tmgp.pubgmhd"
}
