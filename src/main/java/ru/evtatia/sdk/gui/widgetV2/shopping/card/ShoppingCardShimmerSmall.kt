package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor

/**
 * Placeholder layout of the small shopping card.
 */
class ShoppingCardShimmerSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingCardBaseSmall(context, attrs, defStyleAttr) {

    init {
        // The small shimmer uses the same card tint as the other cards, so replacing it does not
        // change the background.
        inflate(context, R.layout.view_shopping_card_shimmer_small, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
    }

    // Width spec is used for both dimensions to keep the card square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is ignored entirely, so a parent's height constraint never affects this
        // card. Its height always follows the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
