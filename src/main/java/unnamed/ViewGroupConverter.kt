package unnamed

import android.view.ViewGroup

class ViewGroupConverter(arity: Int) : LambdaBase(arity), Function1<Any?, Any?> {
	/**
	 * Throws if parent is null or not a ViewGroup.
	 */
	override fun invoke(parent: Any?): Any? = ViewInflaterUtils.inflaterFor(parent as ViewGroup)

	companion object {
		@JvmField
		val INSTANCE = ViewGroupConverter(1)
	}
}
