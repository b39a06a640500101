/*
 * Stand-in for the helper library's display reader (not served): the screen's width in dp.
 */
package common.device.display.util

import android.content.Context

object ChannelReader {

    fun screenWidthDp(context: Context): Int = context.resources.configuration.screenWidthDp
}
