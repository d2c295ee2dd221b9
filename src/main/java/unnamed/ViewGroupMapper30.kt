/*
 * Maps a ViewGroup to the inflater ViewInflaterUtils returns for it.
 */
package unnamed

import android.view.ViewGroup

val viewGroupInflater = { vg: ViewGroup -> ViewInflaterUtils.inflaterFor(vg) }
