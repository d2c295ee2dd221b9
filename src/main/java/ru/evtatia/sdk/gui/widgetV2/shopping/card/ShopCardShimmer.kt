/*
 * Placeholder variant of the small shopping card. It inflates the shimmer layout and tints the
 * card background from the theme, and has no data properties of its own.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor

class ShopCardShimmer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, idStyle: Int = 0) :
    ShoppingCardBaseSmall(context, attrs, idStyle) {

    init {
        inflate(context, R.layout.view_shop_card_shimmer, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
    }

    // Height follows the width, keeping the card square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
