package unnamed

import android.util.Log

/** Logs under the simple class name of the object that reports. */
object ClassTagLogger {
    @JvmStatic
    fun error(source: Any, message: String) {
        Log.e(source.javaClass.simpleName, message)
    }
}
