/*
 * Stand-in for the view accessors the Kotlin Android Extensions plugin (gone from current Kotlin)
 * made from layout activity_hero_detail.
 */
package kotlinx.android.synthetic.main.activity_hero_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.peldarex.elves.R

/**
 * Each read calls findViewById anew; the plugin's accessors cached views per activity.
 */
val Activity.detail_iv_avatar: ImageView get() = findViewById(R.id.detail_iv_avatar)
val Activity.detail_tv_name: TextView get() = findViewById(R.id.detail_tv_name)
val Activity.detail_tv_desc: TextView get() = findViewById(R.id.detail_tv_desc)
val Activity.detail_tl_platform: TabLayout get() = findViewById(R.id.detail_tl_platform)
val Activity.detail_vp_content: ViewPager2 get() = findViewById(R.id.detail_vp_content)
