/*
 * Both lambdas call ViewInflaterUtils.inflaterFor with the given parent view group.
 */
package unnamed

import android.view.ViewGroup

val viewInflaterFor = { parent: ViewGroup -> ViewInflaterUtils.inflaterFor(parent) }
val viewParentFor = { parent: ViewGroup -> ViewInflaterUtils.inflaterFor(parent) }
