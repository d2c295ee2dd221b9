package unnamed

import kotlin.jvm.internal.Lambda
import android.view.ViewGroup

class ViewGroupConverter(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
	/**
	 * Throws if parent is null or not a ViewGroup.
	 */
	override fun invoke(parent: Any?): Any? = ViewInflaterUtils.inflaterFor(parent as ViewGroup)

	companion object {
		@JvmField
		val INSTANCE = ViewGroupConverter(1)
	}
}
