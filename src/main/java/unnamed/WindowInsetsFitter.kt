/*
 * Writes the given side and inset-type flags into a window's layout params to set which insets the
 * window fits.
 */
package unnamed

import android.view.WindowManager

object WindowInsetsFitter {

    fun setFitInsetsSides(attributes: WindowManager.LayoutParams, fitSides: Int) {
        attributes.fitInsetsSides = fitSides
    }

    fun setFitInsetsTypes(attributes: WindowManager.LayoutParams, fitTypes: Int) {
        attributes.fitInsetsTypes = fitTypes
    }

}
