/*
 * One function class with two behaviours picked by switch. With 0 it returns the inflater accessor
 * for a ViewGroup. With any other value it reads the input's viewport bounds as a ScrollTarget and
 * returns them as a rect. The two shared instances cover both modes.
 */
package unnamed

import android.view.ViewGroup

class ViewGroupMapperSwitch(val `switch`: Int) :
    Function1<Any?, Any> {
    override operator fun invoke(viewGroup: Any?): Any  {
        var accessor = when (`switch`) {
            0 -> {
                ViewInflaterUtils.inflaterFor(viewGroup as ViewGroup)
            }
            else -> {
                // The input must be a ScrollTarget in this mode, or the cast throws.
                val candidate = viewGroup as ScrollTarget
                val viewportBounds = candidate.viewportBounds
                viewportBounds.toRect()
            }
        }

        return accessor
    }

    companion object {
        val INSTANCE_ZERO = ViewGroupMapperSwitch(0)

        val INSTANCE_ONE = ViewGroupMapperSwitch(1)
    }
}
