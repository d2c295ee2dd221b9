package unnamed

import android.view.ViewGroup

/**
 * Same mapping as ViewGroupRootMapper; a null parent passes through unchanged.
 */
object ViewGroupRootMapperAlt : (parent: ViewGroup?) -> ViewInflaterUtils {
    override fun invoke(parent: ViewGroup?): ViewInflaterUtils {
        return ViewInflaterUtils.inflaterFor(parent)
    }
}
