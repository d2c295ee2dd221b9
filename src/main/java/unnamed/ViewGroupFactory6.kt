package unnamed

import android.view.ViewGroup

/**
 * Returns an inflater for the given [ViewGroup].
 */
val defaultViewGroupFactory = { parent: ViewGroup -> ViewInflaterUtils.inflaterFor(parent) }
