/*
 * Provides one shared function object that casts its argument to ViewGroup and returns
 * inflaterFor's result for it.
 */
package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

class ViewHolderFactoryLambda(arity: Int) : Lambda<Any>(arity), Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return inflaterFor(p1 as ViewGroup)
    }

    companion object {
        @JvmField
        val INSTANCE = ViewHolderFactoryLambda(1)
    }
}
