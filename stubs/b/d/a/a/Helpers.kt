/*
 * Stand-in for small helpers of the helper library (obfuscated, not served): file checks and
 * buffer size (f_2), blank check (s), the main thread's handler (m), date formats per thread (o).
 */
package b.d.a.a

import android.os.Handler
import android.os.Looper
import java.io.File
import java.text.SimpleDateFormat

object f_2 {
    /** Buffer size for file reads. */
    const val a = 8192

    /** Whether file is an existing file. */
    @JvmStatic
    fun b(file: File?): Boolean = file != null && file.exists()
}

object s {
    /** Whether text is null or only white space. */
    @JvmStatic
    fun b(text: CharSequence?): Boolean = text == null || text.isBlank()
}

object m {
    @JvmField
    val a = Handler(Looper.getMainLooper())
}

object o {
    /** Date formats by pattern, one map per thread. */
    @JvmField
    val a: ThreadLocal<MutableMap<String, SimpleDateFormat>> = ThreadLocal.withInitial { HashMap() }
}
