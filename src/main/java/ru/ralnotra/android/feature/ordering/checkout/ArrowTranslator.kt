/*
 * Aligns an arrow view horizontally with a target view once the arrow's layout has settled.
 */
package ru.ralnotra.android.feature.ordering.checkout

import android.view.View

// Shifts the arrow horizontally so its center lines up with the target's center.
class ArrowTranslator(
    private val target: View,
    private val fragment: CheckoutFragment,
    private val arrow: View
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregisters itself first so the shift is applied once; otherwise each later layout would
        // add the offset again.
        view.removeOnLayoutChangeListener(this)
        (target.run {
            // Both centers are read through the fragment's shared locationOnScreen array, so each
            // value is taken right after its own getLocationOnScreen call.
            getLocationOnScreen(fragment.locationOnScreen)
            fragment.locationOnScreen[0] + width / 2
        } - arrow.run {
            getLocationOnScreen(fragment.locationOnScreen)
            // E.g. target left 100 width 60 gives 130, arrow left 110 width 20 gives 120, so
            // translationX grows by 10.
            fragment.locationOnScreen[0] + width / 2
        }).let { arrow.translationX += it }
    }
}
