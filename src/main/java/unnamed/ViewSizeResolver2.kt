/*
 * A view size resolver bound to one view that always subtracts padding; two instances are equal
 * when they wrap equal views, and the hash mixes in the fixed padding flag.
 */
package unnamed

import android.view.View

class ViewSizeResolver2<T : View>(view: View) : ViewSizeResolver<T> {

    @Suppress("UNCHECKED_CAST")
    private val view: T = view as T

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ViewSizeResolver2<*> && view == other.view
    }

    override fun hashCode(): Int = view.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "RealViewSizeResolver(view=$view, subtractPadding=true)"

    override fun getView() = view

    override fun getSubtractPadding() = true
}
