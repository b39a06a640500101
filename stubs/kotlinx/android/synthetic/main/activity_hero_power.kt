/*
 * Stand-in for the view accessors the Kotlin Android Extensions plugin (gone from current Kotlin)
 * made from layout activity_hero_power.
 */
package kotlinx.android.synthetic.main.activity_hero_power

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldarex.elves.R

/**
 * Each read calls findViewById anew; the plugin cached views.
 */
val Activity.hero_rv_list: RecyclerView get() = findViewById(R.id.hero_rv_list)
val Activity.hero_cl_banner: ViewGroup get() = findViewById(R.id.hero_cl_banner)
val Activity.hero_ll_search: View get() = findViewById(R.id.hero_ll_search)
