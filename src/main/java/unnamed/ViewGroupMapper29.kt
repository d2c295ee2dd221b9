/*
 * Holds a lambda that maps a root ViewGroup to whatever ViewInflaterUtils.inflaterFor returns for
 * it.
 */
package unnamed

import android.view.ViewGroup

val interceptor = { rootView: ViewGroup ->
    ViewInflaterUtils.inflaterFor(rootView)
}
