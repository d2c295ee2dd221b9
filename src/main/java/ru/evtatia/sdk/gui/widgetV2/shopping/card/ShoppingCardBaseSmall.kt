/*
 * Abstract base for small shopping cards that removes the card elevation and takes the corner
 * radius from a dimension resource, leaving the content layout to subclasses.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.widget.BaseCardView

abstract class ShoppingCardBaseSmall  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, idStyle: Int = 0) :
    BaseCardView(context, attrs, idStyle) {

    init {
        cardElevation = 0f
        radius = context.resources.getDimension(R.dimen.shopping_card_small_corner_radius)
    }
}
