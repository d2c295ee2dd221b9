/*
 * Maps a parent ViewGroup to ViewInflaterUtils.inflaterFor of that group. Both index branches make
 * the same call, so the two shared instances behave alike.
 */
package unnamed

import android.view.ViewGroup

/**
 * Возвращает результат [ViewInflaterUtils.inflaterFor] для родительского [ViewGroup].
 */
internal class TypedViewHolderFactory(val arity: Int, val index: Int) : Function1<ViewGroup, Any?> {
    override fun invoke(p1: ViewGroup): Any? {
        return when (index) {
            0 -> ViewInflaterUtils.inflaterFor(p1)
            else -> ViewInflaterUtils.inflaterFor(p1)
        }
    }

    companion object {
        val primaryInstance: TypedViewHolderFactory = TypedViewHolderFactory(1, 0)

        val secondaryInstance: TypedViewHolderFactory = TypedViewHolderFactory(1, 1)
    }
}
