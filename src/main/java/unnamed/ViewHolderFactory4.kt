/*
 * Exposes a function value that maps a parent ViewGroup to the result of
 * ViewInflaterUtils.inflaterFor.
 */
package unnamed

import android.view.ViewGroup

val viewHolderFactory: (ViewGroup) -> Any? = { parent ->
    ViewInflaterUtils.inflaterFor(parent)
}
