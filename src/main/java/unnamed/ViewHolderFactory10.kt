/*
 * Function of arity 1 that returns inflaterFor of the given parent ViewGroup; FACTORY holds one
 * shared instance.
 */
package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

class ViewHolderFactory10 : Lambda<Any?>(1), Function1<ViewGroup, Any?> {

    override fun invoke(handler: ViewGroup): Any? {
        return inflaterFor(handler)
    }

    companion object {
        val FACTORY = ViewHolderFactory10()
    }
}
