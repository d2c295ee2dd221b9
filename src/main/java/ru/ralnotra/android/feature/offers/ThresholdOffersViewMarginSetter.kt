/*
 * Gives a threshold offers view's root equal left and right margins of horizontalOffset, leaving
 * its top and bottom margins unchanged.
 */
package ru.ralnotra.android.feature.offers

import android.view.ViewGroup
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersViewThresholdOffersBinding

internal class ThresholdOffersViewMarginSetter(private val horizontalOffset: Int) :
        (FeatureOffersViewThresholdOffersBinding) -> Unit {

    /**
     * The cast throws if the root has no layout params or they are not MarginLayoutParams.
     */
    override fun invoke(p1: FeatureOffersViewThresholdOffersBinding) {
        (p1.root.layoutParams as ViewGroup.MarginLayoutParams).run {
            rightMargin = horizontalOffset
            leftMargin = horizontalOffset
        }
    }
}
