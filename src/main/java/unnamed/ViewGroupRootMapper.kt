package unnamed

import android.view.ViewGroup

/**
 * Passes a possibly null parent straight to ViewInflaterUtils.inflaterFor.
 */
object ViewGroupRootMapper : (parent: ViewGroup?) -> ViewInflaterUtils {
    override fun invoke(parent: ViewGroup?): ViewInflaterUtils {
        return ViewInflaterUtils.inflaterFor(parent)
    }
}
