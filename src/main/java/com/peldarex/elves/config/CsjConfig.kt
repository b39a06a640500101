/*
 * Maps the names the screens use to the SDK's ad codes.
 */
package com.peldarex.elves.config

/**
 * The ad SDK's code of each ad place of the app.
 */
object CsjConfig {

    private val adCodes = mapOf(
        "CODE_SPLASH_APP_WELCOME" to "887654321",
        "CODE_BANNER_HERO_POWER" to "951234001",
        "CODE_BANNER_POWER_SIGHT" to "951234002",
        "CODE_BANNER_PUBG_FACE" to "951234003",
        "CODE_REWARD_QUALITY_FUNC" to "951234101"
    )

    /**
     * An unknown name gives an empty string rather than null.
     */
    fun getAdCode(name: String): String = adCodes[name] ?: ""
}
