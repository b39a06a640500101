/*
 * Stand-in for the ImageExt library's loadImage (not served), handing on to Glide.
 */
package com.github.forjrking.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

fun ImageView.loadImage(url: Any?, @DrawableRes placeHolder: Int, @DrawableRes error: Int) {
    Glide.with(this).load(url).placeholder(placeHolder).error(error).into(this)
}
