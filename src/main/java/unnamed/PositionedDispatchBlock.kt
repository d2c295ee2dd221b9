/*
 * A callable that clears its owner's pending dispatch reference, then runs the owner's positioned
 * dispatch inside a named trace section.
 */
package unnamed

import android.os.Trace

private class PositionedDispatchBlock(
    private val target: PositionedOwner
) : (() -> Unit) {
    override fun invoke() {
        target.pendingDispatch = null
        Trace.beginSection("OnPositionedDispatch")
        try {
            target.dispatchPositioned()
        } finally {
            Trace.endSection()
        }
    }
}
