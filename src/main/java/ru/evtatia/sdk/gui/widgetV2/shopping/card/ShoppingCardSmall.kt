/*
 * Builds a square card that inflates its layout, applies the theme tint and a ripple, then reads
 * the ym_ShoppingCard attributes to create an icon view and fill the title, icon and image. The
 * icon and the image share one spot: setting either to non-null shows it and hides the other, so
 * whichever is set last stays visible. The layout must be inflated before any view getter runs,
 * and the icon view must be created before the icon property is written.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.applyAppCompatRippleEffect
import ru.evtatia.sdk.gui.utils.extensions.getDimensionPixelOffset
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.utils.properties.TextValueProperty
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorPrimaryView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorView

/**
 * Default shopping card draw.
 * @property icon icon shown in the icon view
 * @property image drawable of product image type
 * @property title title text of card
 */
class ShoppingCardSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingCardBaseSmall(context, attrs, defStyleAttr) {
    /**
     * Each view getter looks its view up again on every access and throws if the inflated layout
     * lacks that id.
     */
    private val root: ConstraintLayout
        get() = findViewById<ConstraintLayout>(R.id.root)!!

    private val titleTextView: TextView
        get() = findViewById<TextView>(R.id.shopping_card_title)!!

    private val imageImageView: ImageView
        get() = findViewById<ImageView>(R.id.shopping_card_image)!!

    /**
     * Assigned once from the icon-type attribute; reading it before inflateIconImageView runs
     * throws.
     */
    private lateinit var iconImageView: AbstractIconImageView

    var icon: Drawable? = null
        set(image) {
            field = image
            iconImageView.apply {
                // A null icon only hides the icon view; the image view keeps whatever visibility
                // it had.
                if (image != null) {
                    setImage(image)
                    imageImageView.hide()
                    show()
                } else {
                    hide()
                }
            }
        }

    var image: Drawable? = null
        set(image) {
            field = image
            with(imageImageView) {
                // A null image only hides the image view; an icon hidden by an earlier image stays
                // hidden.
                if (image != null) {
                    setImageDrawable(image)
                    iconImageView.hide()
                    show()
                } else {
                    hide()
                }
            }
        }

    var title: CharSequence? by TextValueProperty {
        titleTextView
    }

    init {
        // Inflation comes first, since every view getter searches this inflated hierarchy.
        inflate(context, R.layout.view_shopping_card_small, this)
        setCardBackgroundColor(
            context.getThemedColor(R.attr.colorCardTint)
        )
        applyAppCompatRippleEffect(ContextCompat.getColor(context, R.color.color_ripple))
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ym_ShoppingCard,
            defStyleAttr,
            0
        )
        // The attributes are read before recycle, because a TypedArray cannot be read after
        // recycling.
        obtainAttrs(typedArray)
        typedArray.recycle()
    }

    private fun obtainAttrs(typedArray: TypedArray) {
        // The icon view is created before icon is assigned, since the icon setter dereferences it;
        // the default 0 is PRIMARY's ordinal, so a missing attribute gives the primary view.
        inflateIconImageView(
            typedArray.getInt(
                R.styleable.ym_ShoppingCard_ym_shopping_card_icon_type,
                0
            )
        )
        title = typedArray.getString(R.styleable.ym_ShoppingCard_ym_shopping_card_title)
        icon = typedArray.getStyleableDrawable(
            context,
            R.styleable.ym_ShoppingCard_ym_shopping_card_icon
        )
        // Image is assigned after icon, so when both attributes are given the image setter hides
        // the icon and the image shows.
        image = typedArray.getStyleableDrawable(
            context,
            R.styleable.ym_ShoppingCard_ym_shopping_card_image
        )
    }

    private fun inflateIconImageView(viewType: Int) {
        when (viewType) {
            // Attribute values are compared with enum ordinals: PRIMARY is 0 and VECTOR is 1.
            ShoppingCardSmallIconViewType.VECTOR.ordinal -> {
                iconImageView = IconVectorView(context)
            }
            ShoppingCardSmallIconViewType.PRIMARY.ordinal -> {
                // Only the primary variant is tinted, with the inverse type color.
                iconImageView = IconVectorPrimaryView(context).apply {
                    setImageTintColor(
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_type_inverse))
                    )
                }
            }
        }
        with(root) {
            addView(iconImageView)

            // Square params of image_size with equal padding margins, constrained to the root's
            // bottom and end so the icon sits in the bottom-end corner.
            iconImageView.layoutParams =
                ConstraintLayout.LayoutParams(
                    getDimensionPixelOffset(R.dimen.image_size),
                    getDimensionPixelOffset(R.dimen.image_size)
                ).apply {
                    val padding = getDimensionPixelOffset(R.dimen.shopping_card_small_padding)
                    setMargins(
                        padding,
                        padding,
                        padding,
                        padding
                    )
                    bottomToBottom = root.id
                    endToEnd = root.id
                }

            iconImageView.requestLayout()
        }
    }

    // Height follows the width, so the card stays square.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
