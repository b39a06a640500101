/*
 * Groups four strings: a title, content text, and negative and positive labels.
 */
package com.peldarex.elves.bean

data class CommonDialogBean(
        val title: String,
        val content: String,
        val negative: String,
        val positive: String
)
