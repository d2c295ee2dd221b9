/*
 * Contract for opening an ordering offer card, optionally animating its image from a rectangle.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import android.graphics.RectF

interface OrderingOfferInNavigator {

    fun goToOrderingOffer(
        offerId: String,
        offerImageUrl: String? = null,
        imageRectToAnimate: RectF? = null,
        addToStack: Boolean = false
    )
}
