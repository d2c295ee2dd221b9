/*
 * Function that maps a ViewGroup to an inflater for it; both shared instances behave the same in
 * invoke and differ only in kind.
 */
package unnamed

import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

class ViewGroupFactory2(i: Int, @JvmField val kind: Int) : Lambda<Any?>(i),
	Function1<ViewGroup, Any?> {

	override fun invoke(p1: ViewGroup) = ViewInflaterUtils.inflaterFor(p1)

	companion object {
		@JvmField
		val FIRST_FACTORY = ViewGroupFactory2(1,0)
		@JvmField
		val SECOND_FACTORY = ViewGroupFactory2(1,1)
	}
}
