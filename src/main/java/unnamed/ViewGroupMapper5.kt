package unnamed

import android.view.ViewGroup

/**
 * Holds no state, so one shared instance serves every caller.
 */
object ViewGroupMapper5 : Function1<ViewGroup, ViewInflaterUtils> {
	override fun invoke(p1: ViewGroup): ViewInflaterUtils {
		return ViewInflaterUtils.inflaterFor(p1)
		}
	}
