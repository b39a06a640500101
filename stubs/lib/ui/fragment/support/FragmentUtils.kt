/*
 * Stand-in for the helper library's fragment transactions (private in the served library), driven by each
 * fragment's arguments: args_id (container), args_tag, args_is_hide, args_is_add_stack.
 */
package lib.ui.fragment.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {

    const val TYPE_ADD = 1
    const val TYPE_SHOW_HIDE = 8

    /**
     * TYPE_ADD adds each of fragments to its container under its tag, hidden when its args say
     * so; TYPE_SHOW_HIDE shows current and hides or shows each other one as its args say.
     */
    fun transact(type: Int, manager: FragmentManager?, current: Fragment?, vararg fragments: Fragment) {
        val transaction = (manager ?: return).beginTransaction()
        for (fragment in fragments) {
            val args = fragment.arguments ?: continue
            when (type) {
                TYPE_ADD -> {
                    transaction.add(args.getInt("args_id"), fragment, args.getString("args_tag"))
                    if (args.getBoolean("args_is_hide")) transaction.hide(fragment)
                    if (args.getBoolean("args_is_add_stack")) transaction.addToBackStack(args.getString("args_tag"))
                }
                TYPE_SHOW_HIDE -> if (fragment != current && args.getBoolean("args_is_hide")) {
                    transaction.hide(fragment)
                } else {
                    transaction.show(fragment)
                }
            }
        }
        transaction.commitAllowingStateLoss()
        manager.executePendingTransactions()
    }
}
