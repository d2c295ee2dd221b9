/*
 * A shared callback that ignores its Long frame time, so a caller can use it only to wait for the
 * next frame.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class FrameTickCallback(arity: Int) : Lambda<Unit>(arity), (Long) -> Unit {

    override fun invoke(frameTime: Long) {
    }

    companion object {
        @JvmField
        val INSTANCE = FrameTickCallback(1)
    }
}
