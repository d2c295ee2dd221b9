/*
 * Gives an offer view's root equal left and right margins of horizontalOffset, leaving top and
 * bottom margins as they were.
 */
package ru.ralnotra.android.feature.offers

import android.view.ViewGroup
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersViewOfferBinding

internal class OfferViewMarginSetter(private val horizontalOffset: Int) :
        (FeatureOffersViewOfferBinding) -> Unit {

    /**
     * The cast throws if the root has no layout params or they are not MarginLayoutParams.
     */
    override fun invoke(p1: FeatureOffersViewOfferBinding) {
        (p1.root.layoutParams as ViewGroup.MarginLayoutParams).run {
            rightMargin = horizontalOffset
            leftMargin = horizontalOffset
        }
    }
}
