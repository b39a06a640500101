/*
 * Stand-in for the helper library's date format cache (not public in the served library): one
 * map of formats by pattern for each thread, since SimpleDateFormat is not thread-safe.
 */
package lib.android.util.common

import java.text.SimpleDateFormat

object SafeDateFormats {
    /** Date formats by pattern, one map per thread. */
    @JvmField
    val byThread: ThreadLocal<MutableMap<String, SimpleDateFormat>> = ThreadLocal.withInitial { HashMap() }
}
