/*
 * Stand-in for the helper library's string checks (not served).
 */
package lib.android.util.common

object StringUtils {

    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
