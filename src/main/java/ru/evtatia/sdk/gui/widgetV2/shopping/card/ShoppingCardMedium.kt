/*
 * Builds a medium card view that shows a photo or a placeholder icon, a title, a value, an
 * advertising caption, three optional stickers and a bookmark toggle. Each public property stores
 * its value in a backing field and pushes it into a child view found by id. The first init block
 * must inflate the layout before any view is touched. The second init block, placed after all
 * property declarations, reads title, value and image from XML attributes through the same
 * setters. Both image and isLink drive the photo and placeholder views, so whichever is set last
 * decides what is visible.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import kotlin.jvm.JvmOverloads

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.applyAppCompatRippleEffect
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widget.text.TextCaption1View
import ru.evtatia.sdk.gui.widget.text.TextCaption2View
import ru.evtatia.sdk.gui.widgetV2.sticker.StickerView

/**
 * Card UI primitive for showing some value or promotion with optional image.
 */
class ShoppingCardMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingCardBaseMedium(context, attrs, defStyleAttr) {

    /**
     * Inflating comes before any property setter, since every child-view getter below looks up ids
     * inside the inflated layout.
     */
    init {
        inflate(context, R.layout.view_shopping_card_medium, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
        applyAppCompatRippleEffect(ContextCompat.getColor(context, R.color.color_ripple))
    }

    /**
     * Each getter runs findViewById on every access instead of caching the view; the !! throws
     * NullPointerException if the inflated layout lacks the id.
     */
    private val photoImageView: AppCompatImageView
        get() = findViewById<AppCompatImageView>(R.id.photoImageView)!!

    private val photoPlaceholderImageView: AppCompatImageView
        get() = findViewById<AppCompatImageView>(R.id.photoPlaceholderImageView)!!

    private val bookmarkImageView: AppCompatImageView
        get() = findViewById<AppCompatImageView>(R.id.bookmarkImageView)!!

    private val offerStickerView: StickerView
        get() = findViewById<StickerView>(R.id.offerStickerView)!!

    private val creditStickerView: StickerView
        get() = findViewById<StickerView>(R.id.creditStickerView)!!

    private val percentStickerView: StickerView
        get() = findViewById<StickerView>(R.id.percentStickerView)!!

    private val titleTextView: TextCaption1View
        get() = findViewById<TextCaption1View>(R.id.titleTextView)!!

    private val valueTextView: TextCaption1View
        get() = findViewById<TextCaption1View>(R.id.valueTextView)!!

    private val advertisingTextView: TextCaption2View
        get() = findViewById<TextCaption2View>(R.id.advertisingTextView)!!

    /**
     * Disabling hides the bookmark and dims the whole card to 30% opacity; enabling restores full
     * opacity and shows the bookmark again.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isBookmarkVisible = enabled
        alpha = if (enabled) 1f else 0.3f
    }

    /**
     * Sets bookmark toggle state and its content description
     */
    fun setBookmarkEnabled(enabled: Boolean) {
        // An enabled bookmark means the item is already wishlisted, so the description offers
        // removal; a disabled one offers adding.
        if (enabled) {
            bookmarkImageView.contentDescription = context.getString(R.string.shopping_card_medium_remove_from_wishlist)
        } else {
            bookmarkImageView.contentDescription = context.getString(R.string.shopping_card_medium_add_to_wishlist)
        }
        // The toggle state is kept only in the image view's enabled flag, which isBookmarkEnabled
        // reads back.
        bookmarkImageView.isEnabled = enabled
    }

    /**
     * Returns if bookmark toggle is enabled
     */
    fun isBookmarkEnabled(): Boolean = bookmarkImageView.isEnabled

    /**
     * The main image of the view.
     */
    var image: Drawable? = null
        set(image) {
            field = image
            photoImageView.setImageDrawable(image)
            // A null image hides the photo and puts the camera icon into the placeholder; a
            // non-null image hides the placeholder.
            if (image != null) {
                photoImageView.show()
                photoPlaceholderImageView.hide()
            } else {
                photoImageView.hide()
                with(photoPlaceholderImageView) {
                    setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_camera_l))
                    show()
                }
            }
        }

    /**
     * Title text of the card.
     */
    var title: String? = null
        set(value) {
            field = value
            titleTextView.text = value
        }

    /**
     * Value text of the card.
     */
    var value: String? = null
        set(value) {
            field = value
            valueTextView.text = value
        }

    var bookmarkListener: ((isBookmarkEnabled: Boolean) -> Unit)? = null
        set(value) {
            field = value
            // The handler checks the listener captured at assignment but invokes the current
            // field, passing the bookmark state as it is at click time; nothing here flips the
            // state, so the caller has to call setBookmarkEnabled.
            bookmarkLayout.setOnClickListener {
                if (value != null) {
                    bookmarkListener?.invoke(isBookmarkEnabled())
                }
            }
        }

    /**
     * Each sticker flag only shows or hides its own sticker view, and the three flags are
     * independent, so any combination can be visible.
     */
    var isOfferVisible: Boolean = false
        set(value) {
            field = value
            if (value) {
                offerStickerView.show()
            } else {
                offerStickerView.hide()

            }
        }

    var isCreditVisible: Boolean = false
        set(value) {
            field = value
            if (value) {
                creditStickerView.show()
            } else {
                creditStickerView.hide()

            }
        }

    var isPercentVisible: Boolean = false
        set(value) {
            field = value
            if (value) {
                percentStickerView.show()
            } else {
                percentStickerView.hide()

            }
        }

    var isLink: Boolean = false
        set(value) {
            field = value
            // Link mode replaces the photo with the link icon and tints both that icon and the
            // value text with colorAccent.
            if (value) {
                photoImageView.hide()
                valueTextView.setTextColor(context.getThemedColor(R.attr.colorAccent))
                with(photoPlaceholderImageView) {
                    setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_link))
                    setColorFilter(context.getThemedColor(R.attr.colorAccent))
                    show()
                }
            } else {
                // Leaving link mode clears the tint, restores the primary text color and shows the
                // photo view; the placeholder is hidden if an image is set, otherwise only its
                // icon is switched back to the camera.
                photoImageView.show()
                valueTextView.setTextColor(ContextCompat.getColor(context, R.color.color_type_primary))
                with(photoPlaceholderImageView) {
                    clearColorFilter()
                    if (this@ShoppingCardMedium.image != null) {
                        hide()
                    } else {
                        setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_camera_l))
                    }
                }
            }
        }

    var advertisingText: String? = null
        set(value) {
            field = value
            advertisingTextView.text = value
        }

    var advertisingListener: (() -> Unit)? = null
        set(value) {
            field = value
            // The caption becomes clickable as soon as any listener is assigned, including null; a
            // click runs the current listener only if the assigned one was non-null.
            advertisingTextView.let {
                it.isClickable = true
                it.setOnClickListener {
                    value?.run {
                        advertisingListener?.invoke()
                    }
                }
            }
        }


    /**
     * Placed after all property declarations so their initializers have already run and the
     * setters update views that exist; the typed array is recycled once the attributes are read.
     */
    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ym_ShoppingCard, defStyleAttr, 0
        )
        typedArray.obtainAttrs()
        typedArray.recycle()
    }

    /**
     * Assigning through the setters pushes XML values into the child views; image is always
     * assigned, so its setter runs once during construction and settles the photo or placeholder
     * state.
     */
    private fun TypedArray.obtainAttrs() {
        title = getString(R.styleable.ym_ShoppingCard_ym_shopping_card_title)
        value = getString(R.styleable.ym_ShoppingCard_ym_shopping_card_value)
        image = getStyleableDrawable(context, R.styleable.ym_ShoppingCard_ym_shopping_card_image)
    }
}
