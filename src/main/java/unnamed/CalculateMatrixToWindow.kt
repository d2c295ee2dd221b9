/*
 * Declares one operation that takes a view and a float array.
 */
package unnamed

import android.view.View

internal interface CalculateMatrixToWindow {

    fun transformView(view: View, values: FloatArray)
}
