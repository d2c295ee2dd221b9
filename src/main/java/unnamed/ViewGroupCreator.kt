/*
 * Returns whatever inflaterFor yields for the given view group.
 */
package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import android.view.ViewGroup

object ViewGroupCreator : (ViewGroup) -> Any? {
    override fun invoke(receiver: ViewGroup): Any? = inflaterFor(receiver)
}
