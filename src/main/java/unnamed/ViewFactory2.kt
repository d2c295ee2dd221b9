/*
 * A one-argument function whose behaviour depends on id: 0 returns an inflater for a ViewGroup,
 * and any other id casts the argument to SlotMeasureState and returns a new default-mode
 * HolderSpec.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

class ViewFactory2(arity: Int, val id: Int) : Lambda<Any?>(arity), Function1<Any, Any?> {

    override fun invoke(obj: Any): Any {
        return when (id) {
            0 ->
                ViewInflaterUtils.inflaterFor(obj as ViewGroup)

            else -> {
                (obj as SlotMeasureState)
                HolderSpec(HolderSpec.DEFAULT).apply {
                    mode = HolderSpec.DEFAULT_MODE
                }
            }
        }
    }

    companion object {
        val VIEW_GROUP_FACTORY = ViewFactory2(1, 0)
        val HOLDER_FACTORY = ViewFactory2(1, 1)
    }
}
