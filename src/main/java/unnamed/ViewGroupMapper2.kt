/*
 * One-argument function, shared as INSTANCE, returning ViewInflaterUtils.inflaterFor for a
 * possibly null parent.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

class ViewGroupMapper2(arity: Int) : Lambda<Any?>(arity),
    Function1<ViewGroup?, Any?> {
    public override fun invoke(parent: ViewGroup?): Any? =
        ViewInflaterUtils.inflaterFor(parent)

    companion object {
        public val INSTANCE: ViewGroupMapper2 = ViewGroupMapper2(1)
    }
}
