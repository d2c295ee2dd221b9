/*
 * Stateless function object that returns ViewInflaterUtils.inflaterFor(parent) for any parent
 * ViewGroup.
 */
package unnamed

import android.view.ViewGroup

object ViewHolderCreator2 : (ViewGroup) -> Any? {
    override fun invoke(
        parent: ViewGroup
    ): Any? = ViewInflaterUtils.inflaterFor(parent)
}
