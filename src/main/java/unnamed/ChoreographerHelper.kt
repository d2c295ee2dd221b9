/*
 * Holds a reflective helper that gets an asynchronous Handler for a Looper through
 * Handler.createAsync. At initialisation it tries to wrap such a handler for the main looper, and
 * runCatching turns any failure into null.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object ChoreographerHelper {
    val DEFAULT_FLAG: Int

    init {
        DEFAULT_FLAG = 0
        val dispatcher: HandlerDispatcher? = runCatching {
            HandlerContext(
                createAsyncHandler(Looper.getMainLooper())
            )
        }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Calls Handler.createAsync(Looper) through reflection.
     */
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // createAsync is static, so it is invoked with a null receiver; if the method is missing,
        // getDeclaredMethod throws.
        val handler = Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper)
        return handler as Handler
    }
}
