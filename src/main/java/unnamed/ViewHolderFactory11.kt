/*
 * Default factory that returns ViewInflaterUtils.inflaterFor for the given parent ViewGroup.
 */
package unnamed

import android.view.ViewGroup

val DEFAULT_VIEW_FACTORY = { parent: ViewGroup -> ViewInflaterUtils.inflaterFor(parent) }
