package unnamed

import android.os.Looper

object MainThread {
    // -1 when the main looper's thread cannot be read.
    @JvmField
    val id: Long

    init {
        var l = -1L
        // Any failure leaves id at -1 instead of failing class initialization.
        try {
            l = Looper.getMainLooper().thread.id
        } catch (e: Exception) {
        }
        id = l
    }
}
