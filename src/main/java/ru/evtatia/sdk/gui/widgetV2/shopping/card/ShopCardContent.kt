/*
 * Square small shopping card that shows either a vector icon view or a plain image, configured
 * from ym_ShoppingCard attributes. The first init inflates the layout and sets the background and
 * ripple. The property initializers run next. The second init then reads the attributes, creates
 * the icon view by type and passes icon and image through their setters. Each setter shows its own
 * view and hides the other, so the non-null value set last is the one shown.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.applyAppCompatRippleEffect
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorPrimaryView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorView

class ShopCardContent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, idStyle: Int = 0) :
    ShoppingCardBaseSmall(context, attrs, idStyle) {

    /**
     * Only inflateIconImageView assigns this; calling the icon setter before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iconImageView: AbstractIconImageView
    private val root: ConstraintLayout
        get() = findViewById<ConstraintLayout>(R.id.root)!!
    private val imageImageView: ImageView
        get() = findViewById<ImageView>(R.id.shopping_card_image)!!

    init {
        inflate(context, R.layout.view_shop_card_content, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
        applyAppCompatRippleEffect(ContextCompat.getColor(context, R.color.color_ripple))
    }

    private fun obtainAttrs(typedArray: TypedArray) {
        typedArray.run {
            inflateIconImageView(getInt(R.styleable.ym_ShoppingCard_ym_shopping_card_icon_type, 0))
            icon = getStyleableDrawable(context, R.styleable.ym_ShoppingCard_ym_shopping_card_icon)
            // The image is applied after the icon, so when both attributes are set the image
            // setter hides the icon view and the image is shown.
            image = getStyleableDrawable(context, R.styleable.ym_ShoppingCard_ym_shopping_card_image)
        }
    }

    private fun inflateIconImageView(iconViewType: Int) {
        // Only the PRIMARY and VECTOR ordinals create a view. Any other type leaves iconImageView
        // unset, and addView below then throws.
        when {
            iconViewType == ShoppingCardSmallIconViewType.PRIMARY.ordinal -> {
                iconImageView = IconVectorPrimaryView(context)
                iconImageView.imageTintColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_type_inverse))
            }
            iconViewType == ShoppingCardSmallIconViewType.VECTOR.ordinal -> {
                iconImageView = IconVectorView(context)
            }
        }
        root.addView(iconImageView)
        // The icon fills the root, inset by ym_space2XS on the left and right and by ym_spaceM on
        // the top and bottom.
        iconImageView.layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
            setMargins(
                resources.getDimensionPixelSize(R.dimen.ym_space2XS),
                resources.getDimensionPixelSize(R.dimen.ym_spaceM),
                resources.getDimensionPixelSize(R.dimen.ym_space2XS),
                resources.getDimensionPixelSize(R.dimen.ym_spaceM)
            )
        }
        iconImageView.requestLayout()
    }

    var icon: Drawable? = null
        set(value) {
            field = value

            value?.let {
                iconImageView.setImage(it)
                imageImageView.hide()
                iconImageView.show()
            } ?: run {
                iconImageView.hide()
            }
        }

    var image: Drawable? = null
        set(value) {
            field = value

            value?.let {
                imageImageView.setImageDrawable(it)
                iconImageView.hide()
                imageImageView.show()
            } ?: run {
                imageImageView.hide()
            }
        }

    /**
     * Colors the inner root, not the card itself; null leaves the current background unchanged.
     */
    var backroundColor: Int? = null
        set(value) {
            field = value

            value?.let {
                root.setBackgroundColor(it)
            }
        }

    /**
     * This block must stay below the property declarations. Their "= null" initializers assign the
     * backing fields without calling the setters, so if they ran later they would reset the values
     * obtainAttrs set.
     */
    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ym_ShoppingCard, idStyle, 0)
            .also {
                try {
                    obtainAttrs(it)
                } finally {
                    // Recycling in finally releases the TypedArray even when obtainAttrs throws.
                    it.recycle()
                }
            }
    }

    // Height follows the width, keeping the card square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
