/*
 * A holder type that also exposes the View it provides.
 */
package unnamed

import android.view.View

internal interface ViewProvider2 : BaseHolder {
    val view: View
}
