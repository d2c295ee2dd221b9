/*
 * Routes blocks to the Android main thread through mainThreadCaller and ties its snapshot
 * observation to the controller lifecycle. start2 stores the handle returned by Snapshot.observe
 * in scrollHolder, and reset removes that handle from its registry and clears the caller.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class MainThreadDispatcher2(
    val store: KeyedSlotTable,
) : StateController {

    var mainHandler: Handler? = null

    // Runs the block at once on the main thread, otherwise posts it there.
    val mainThreadCaller: StateHolder3 = StateHolder3 { block ->
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.invoke()
        } else {
            // The Handler is created on the first call made off the main thread and cached in
            // mainHandler, so later calls reuse it.
            var handler = this@MainThreadDispatcher2.mainHandler
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
                this@MainThreadDispatcher2.mainHandler = handler
            }

            handler!!.post(MainThreadTask(block))
        }
    }

    var isActive = true
    val activator = { _: Unit -> isActive = true }

    val pending = ArrayList<Any?>()

    override fun start2() {
        mainThreadCaller.scrollHolder = Snapshot.observe(mainThreadCaller.updater)
    }

    override fun stop2() {
    }

    override fun reset() {
        val holder = mainThreadCaller.scrollHolder
        if (holder != null) {
            holder!!.removeFromRegistry()
        }

        mainThreadCaller.clear()
    }
}
