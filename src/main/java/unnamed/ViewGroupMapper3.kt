/*
 * Function object that returns a ViewGroup's overlay; every mode returns the same p1.overlay.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

/**
 * Maps a ViewGroup to its overlay.
 */
class ViewGroupMapper3(arity: Int, private val mode: Int) : Lambda<Any?>(arity), Function1<ViewGroup, Any?> {

    override fun invoke(p1: ViewGroup): Any? {
        return when (mode) {
            0 -> p1.overlay
            else -> p1.overlay
        }
    }

    /**
     * Shared instances for modes 0 and 1, both with arity 1.
     */
    companion object {
        @JvmField
        val ZERO_MODE = ViewGroupMapper3(1, 0)

        @JvmField
        val ONE_MODE = ViewGroupMapper3(1, 1)
    }
}
