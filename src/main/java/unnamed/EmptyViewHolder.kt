/*
 * Provides EMPTY_VIEW, a ViewProvider2 placeholder whose view getter always throws
 * UnsupportedOperationException.
 */
package unnamed

import android.view.View

class EmptyViewHolder {
    companion object {
        val EMPTY_VIEW = object : ViewProvider2 {
            override val view: View
                get() = throw UnsupportedOperationException()
        }
    }
}
