/*
 * Wraps a main-looper handler in a MainHandler, throwing IllegalStateException when no main looper
 * exists.
 */
package unnamed

import android.os.Looper

internal class MainLooperHandlerProvider : ProvidesStyle {
    override fun mainHandler(): MainHandler {
        val looper = Looper.getMainLooper() ?: error("The main looper is not available")
        val choreographer = ChoreographerHelper.createHandler(looper)
        return MainHandler(choreographer)
    }
}
