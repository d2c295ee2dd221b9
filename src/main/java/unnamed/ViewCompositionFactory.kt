/*
 * Function object that casts its argument to ViewGroup and returns ViewInflaterUtils.inflaterFor
 * for it. Any other argument type throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

object ViewCompositionFactory : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
    }
}
