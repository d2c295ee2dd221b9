/*
 * Lambda that returns the inflater for a given ViewGroup through inflaterFor.
 */
package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import android.view.ViewGroup

internal val ViewGroupFactory = { viewGroup: ViewGroup -> inflaterFor(viewGroup) }
