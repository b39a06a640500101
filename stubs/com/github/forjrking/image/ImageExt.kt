/*
 * Stand-in for the ImageExt library's loadImage (not served), handing on to Glide.
 */
package com.github.forjrking.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

fun ImageView.loadImage(url: Any?, @DrawableRes placeHolder: Int = 0, @DrawableRes error: Int = 0) {
    Glide.with(this).load(url).placeholder(placeHolder).error(error).into(this)
}
