/*
 * Predicate that matches a View whose id equals the given viewId.
 */
package unnamed

import android.view.View

class ViewIdMatcher(@JvmField val viewId: Int) : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        return view.id == viewId
    }
}
