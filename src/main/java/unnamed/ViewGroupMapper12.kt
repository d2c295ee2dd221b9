/*
 * Single-argument function object that casts its argument to ViewGroup and returns the result of
 * inflaterFor.
 */
package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

object ViewGroupMapper12 : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = inflaterFor(arg as ViewGroup)
}
