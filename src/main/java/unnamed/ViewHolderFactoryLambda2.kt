/*
 * One-argument function, shared through FACTORY, that returns ViewInflaterUtils.inflaterFor for
 * the given parent ViewGroup.
 */
package unnamed

import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

class ViewHolderFactoryLambda2(arity: Int) : Lambda<Any?>(arity), Function1<ViewGroup, Any?> {
	override fun invoke(p1: ViewGroup): Any? = ViewInflaterUtils.inflaterFor(p1)

	companion object {
		@JvmField
		val FACTORY = ViewHolderFactoryLambda2(1)
	}
}
