/*
 * Singleton function that casts its argument to ViewGroup and returns
 * ViewInflaterUtils.inflaterFor for it.
 */
package unnamed

import android.view.ViewGroup

object ViewGroupInflater : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
}
