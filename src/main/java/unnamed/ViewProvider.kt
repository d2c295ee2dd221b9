/*
 * A ViewBindable that exposes its view as the specific View subtype T.
 */
package unnamed

import android.view.View

interface ViewProvider<T : View> : ViewBindable {

    fun getView(): T
}
