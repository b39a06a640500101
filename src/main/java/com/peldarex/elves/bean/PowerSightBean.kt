/*
 * Immutable value pairing a title and description string with an Int resId.
 */
package com.peldarex.elves.bean

data class PowerSightBean(
        val title: String,
        val desc: String,
        val resId: Int
)
