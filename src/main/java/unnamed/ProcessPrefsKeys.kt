/*
 * Computes two preference-file names once, when the object is first used. Both are built from the
 * current process name encoded in Base64. The source of that name depends on the API level, and it
 * falls back to an empty string when no name is available.
 */
package unnamed

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Base64

import com.google.android.gms.common.util.ProcessUtils

object ProcessPrefsKeys {
    @JvmField
    val dataPrefsName: String

    @JvmField
    val settingsPrefsName: String

    init {
        val s: String

        if (Build.VERSION.SDK_INT >= 33) {
            s = Process.myProcessName()
        } else if (Build.VERSION.SDK_INT >= 28) {
            s = Application.getProcessName() ?: ProcessUtils.getMyProcessName() ?: ""
        } else {
            s = ProcessUtils.getMyProcessName() ?: ""
        }
        val byteArray = s.toByteArray(Charsets.UTF_8)
        // Flags 10 combine URL_SAFE and NO_WRAP, so the encoded name has no line breaks and no '+'
        // or '/' characters.
        val encoded = Base64.encodeToString(byteArray, 10)

        dataPrefsName = "firebase_session_${encoded}_data"
        settingsPrefsName = "firebase_session_${encoded}_settings"
    }
}
