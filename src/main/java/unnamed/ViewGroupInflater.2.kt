/*
 * Function value that returns ViewGroupUtils.inflaterFor for the given parent view group.
 */
package unnamed

import android.view.ViewGroup

val viewGroupInflater: (ViewGroup) -> Any? = {
    ViewGroupUtils.inflaterFor(it)
}
