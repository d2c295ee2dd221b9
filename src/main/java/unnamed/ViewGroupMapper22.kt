package unnamed

import kotlin.jvm.internal.Lambda
import android.view.ViewGroup

internal class ViewGroupMapper22(
    arity: Int,
    private val kind: Int
) : Lambda<Any?>(arity),
    Function1<Any?, Any?> {
    /**
     * Both kind values take the same path, so DEFAULT and ALTERNATE return the same inflater.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
            else -> ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
        }
    }

    companion object {
        /**
         * Character.MIN_VALUE.code is 0, so DEFAULT has kind 0 and ALTERNATE has kind 1.
         */
        internal val DEFAULT = ViewGroupMapper22(1, Character.MIN_VALUE.code)
        internal val ALTERNATE = ViewGroupMapper22(1, Character.MIN_VALUE.code.inc())
    }
}
