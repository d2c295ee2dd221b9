/*
 * Maps a ViewGroup to ViewInflaterUtils.inflaterFor(viewGroup). PRIMARY uses code 0 and SECONDARY
 * uses code 1, and both branches make the same call.
 */
package unnamed

import android.view.ViewGroup

class DisplayTypeHandler(
    private val displayCode: Int
) : (ViewGroup) -> Any? {
    override fun invoke(viewGroup: ViewGroup): Any? = when (displayCode) {
        0 -> ViewInflaterUtils.inflaterFor(viewGroup)
        else -> ViewInflaterUtils.inflaterFor(viewGroup)
    }

    companion object {
        @JvmField
        val PRIMARY = DisplayTypeHandler(0)

        @JvmField
        val SECONDARY = DisplayTypeHandler(1)
    }
}
