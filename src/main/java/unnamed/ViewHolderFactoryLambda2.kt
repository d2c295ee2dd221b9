package unnamed

import android.view.ViewGroup

class ViewHolderFactoryLambda2(arity: Int) : Lambda(arity), Function1<ViewGroup, Any?> {
	override fun invoke(p1: ViewGroup): Any? = ViewGroupUtils.inflaterFor(p1)

	companion object {
		// The lambda keeps no state, so one shared instance of arity 1 serves all calls.
		@JvmField
		val FACTORY = ViewHolderFactoryLambda2(1)
	}
}
