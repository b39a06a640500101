/*
 * Stand-in for the view accessors the Kotlin Android Extensions plugin (gone from current Kotlin)
 * made from layout fragment_hero_score.
 */
package kotlinx.android.synthetic.main.fragment_hero_score

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.peldarex.elves.R

/**
 * Throws without a view; the plugin gave null.
 */
val Fragment.score_rv_list: RecyclerView get() = requireView().findViewById(R.id.score_rv_list)
