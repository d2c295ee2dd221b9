/*
 * Open base for medium shopping cards. It removes the card elevation, takes the corner radius from
 * a dimension resource and sets the height to the width times 1.72. Subclasses must inflate a
 * layout containing bookmarkLayout before isBookmarkVisible is used, because the lookup asserts
 * non-null.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.evtatia.sdk.gui.gui.R
import androidx.core.view.isVisible
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.widget.BaseCardView

open class ShoppingCardBaseMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    idStyle: Int = 0
) :
    BaseCardView(context, attrs, idStyle) {


    protected val bookmarkLayout: FrameLayout
        get() = findViewById<FrameLayout>(R.id.bookmarkLayout)!!

    init {
        cardElevation = 0f
        radius = context.resources.getDimension(R.dimen.shopping_card_medium_corner_radius)
    }

    // Height is derived from the width by a fixed ratio
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The mode is copied from the width spec, and toInt truncates the result: a width of 100
        // px gives 172 px, and a width of 101 px gives 173.72, which becomes 173 px.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthMeasureSpec) * SHOPPING_CARD_MEDIUM_HEIGHT_COEF).toInt(),
                MeasureSpec.getMode(widthMeasureSpec)
            )
        )
    }

    var isBookmarkVisible: Boolean
        get() = bookmarkLayout.isVisible
        set(value) {
            bookmarkLayout.setVisible(value)
        }

    companion object {
        const val SHOPPING_CARD_MEDIUM_HEIGHT_COEF = 1.72
        const val SHOPPING_CARD_MEDIUM_ENABLED_ALPHA = 1f
        const val SHOPPING_CARD_MEDIUM_DISABLED_ALPHA = 0.3f
    }
}
