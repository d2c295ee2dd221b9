package unnamed

import android.view.ViewGroup

/**
 * Casts its argument to ViewGroup and returns ViewInflaterUtils.inflaterFor of it.
 */
internal val ViewGroupMapper6: (Any?) -> Any? = { ViewInflaterUtils.inflaterFor(it as ViewGroup) }
