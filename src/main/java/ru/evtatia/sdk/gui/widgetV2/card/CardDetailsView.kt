/*
 * Draws a fixed-size rounded card with a bank logo at top start, a masked card number at center
 * end, an expiry date at bottom start and an optional centered spinner. Each child view is created
 * the first time its property gets a non-null value. It is tagged with a companion constant and
 * found again by that tag on later sets, and a null value removes it. setCardViewModel pushes a
 * whole model through these setters, so its order matters: shade and the full expiry string must
 * be set before the text setters that read them. Text style comes from shade only when a text view
 * is first created.
 */
package ru.evtatia.sdk.gui.widgetV2.card

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.cardview.widget.CardView
import androidx.core.widget.TextViewCompat

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getDimensionPixelOffset
import androidx.core.view.isVisible
import ru.evtatia.sdk.gui.widget.text.TextBodyView

/**
 * Card view showing card number, expiry date and bank logo.
 */
class CardDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Fixed pixel size that onMeasure imposes whatever the parent's constraints.
     */
    private val cardViewWidth = resources.getDimensionPixelSize(R.dimen.cards_card_width)
    private val cardViewHeight = resources.getDimensionPixelSize(R.dimen.cards_card_height)
    /**
     * Height of the logo view; its width wraps the drawable, which is drawn from the top start
     * corner.
     */
    private val bankLogoHeight = resources.getDimensionPixelSize(R.dimen.cards_card_bank_logo_height)

    /**
     * Null removes the tagged logo view; a drawable reuses that view or first builds and attaches
     * one.
     */
    private var bankLogoImage: Drawable? = null
        set(bankLogoImage) {
            if (bankLogoImage == null) {
                val bankLogoView = findViewWithTag<ImageView>(BANK_LOGO_ICON_TAG)
                removeView(bankLogoView)
            } else {
                val bankLogo: ImageView =
                    findViewWithTag(BANK_LOGO_ICON_TAG) ?: ImageView(context).apply {
                        tag = BANK_LOGO_ICON_TAG
                        scaleType = ImageView.ScaleType.FIT_START
                        val layoutParams =
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                bankLogoHeight,
                                Gravity.TOP or Gravity.START
                            )
                        val margin = resources.getDimensionPixelOffset(R.dimen.ym_spaceXS)
                        layoutParams.setMargins(margin, margin, 0, 0)
                        // Inside apply, addView resolves to this card view, so the new ImageView
                        // becomes its child with the top and start margins above.
                        addView(this, layoutParams)
                    }
                bankLogo.setImageDrawable(bankLogoImage)
            }
        }
    var cardExpiryDate: String? = null
        set(cardExpiryDate) {

            // Stored before the view update, so the getter reflects the last set value even when
            // the view is removed.
            field = cardExpiryDate
            if (null == cardExpiryDate) {
                val expiryDateView: View? = findViewWithTag(CARD_EXPIRY_DATE_TAG)
                removeView(expiryDateView)
            } else {
                val expiryDateView: TextBodyView =
                    findViewWithTag(CARD_EXPIRY_DATE_TAG) ?: TextBodyView(context).apply {
                        tag = CARD_EXPIRY_DATE_TAG
                        // The style is picked from shade only here, at creation; a later shade
                        // change does not restyle an existing view.
                        if (shade == BackgroundType.LIGHT) TextViewCompat.setTextAppearance(
                            this,
                            R.style.Cards_Text_Body_Medium_CardDetails
                        )
                        else TextViewCompat.setTextAppearance(
                            this,
                            R.style.Cards_Text_Body_Medium_CardDetails_Inverse
                        )
                        // Set after the text appearance so this caption size overrides the style's
                        // size.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimensionPixelSize(R.dimen.ym_text_caption1)
                                .toFloat()
                        )
                        val spaceS = getDimensionPixelOffset(R.dimen.ym_spaceS)
                        val layoutParams =
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                Gravity.BOTTOM
                            )
                        layoutParams.setMargins(spaceS, 0, 0, spaceS)
                        addView(this, layoutParams)
                    }

                expiryDateView.text = cardExpiryDate
                // The spoken description uses fullExpiryDateString when it is set, otherwise the
                // short displayed date.
                expiryDateView.contentDescription =
                    expiryDateView.context.getString(R.string.info_card_image_expiry_date, fullExpiryDateString ?: cardExpiryDate)
            }
        }

    private var fullExpiryDateString: String? = null

    /**
     * Starts as DARK in init, which selects the inverse text style for newly created text views.
     */
    private var shade: BackgroundType

    init {
        // Flat, transparent card whose corner radius uses the same dimension as the placeholder
        // shape below.
        cardElevation = 0f
        background = ColorDrawable(Color.TRANSPARENT)
        radius = context.resources.getDimension(R.dimen.ym_radiusS)

        shade = BackgroundType.DARK
    }

    /**
     * Update card panel data on the details panel.
     * @param model - model with data to be updated.
     */
    fun setCardViewModel(model: CardDetailsModel) {
        // Assigned first so text views created by the setters below get the matching style;
        // fullExpiryDateString likewise must precede cardExpiryDate for the description.
        shade = model.shade
        fullExpiryDateString = model.fullExpiryDateString
        cardNumber = model.cardNumber
        cardExpiryDate = model.cardExpiryDate
        bankLogoImage = model.bankLogo
        // May be replaced just below by a placeholder-colored shape.
        background = model.background
        model.frontImage?.apply {
            // Recolors the number and expiry views just created or updated; a null color leaves
            // their current color.
            this@CardDetailsView.textColor = this.textColor
            loadingPlaceholderColor?.apply {
                // A rounded rectangle filled with the placeholder color, with the same corner
                // radius as the card.
                val bgShape = GradientDrawable()
                bgShape.setColor(this)
                bgShape.shape = GradientDrawable.RECTANGLE
                bgShape.cornerRadius = resources.getDimension(R.dimen.ym_radiusS)
                background = bgShape
            }
        }
    }

    /**
     * Whether the loading indicator is shown.
     */
    var progress: Boolean = false
        set(visible) {
            field = visible
            // The spinner is created on the first set, even when the value is false, and is
            // afterwards only switched between visible and gone.
            val progressBar = findViewWithTag<ProgressBar?>(PROGRESS_TAG) ?: ProgressBar(context).apply {
                tag = PROGRESS_TAG
                isIndeterminate = true
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
                addView(this, layoutParams)
            }
            progressBar.isVisible = visible
        }

    /**
     * Card number, shown masked except for its last four symbols.
     */
    var cardNumber: CharSequence? = null
        set(cardNumber) {
            // Null removes the number view; otherwise the tagged view is reused or created and
            // aligned to the end edge.
            field = cardNumber
            if (cardNumber == null) {
                val pan = findViewWithTag<View>(CARD_NUMBER_TEXT_TAG)
                removeView(pan)
            } else {
                val panIconView: TextBodyView =
                    findViewWithTag(CARD_NUMBER_TEXT_TAG) ?: TextBodyView(context).apply {
                        tag = CARD_NUMBER_TEXT_TAG
                        if (shade == BackgroundType.LIGHT) TextViewCompat.setTextAppearance(
                            this,
                            R.style.Cards_Text_Body_Medium_CardDetails
                        )
                        else TextViewCompat.setTextAppearance(
                            this,
                            R.style.Cards_Text_Body_Medium_CardDetails_Inverse
                        )
                        val layoutParams =
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                Gravity.END or Gravity.CENTER_VERTICAL
                            )
                        val spaceS = getDimensionPixelOffset(R.dimen.ym_spaceS)
                        layoutParams.setMargins(0, 0, spaceS, 0)
                        addView(this, layoutParams)
                    }
                // Example: "1234 5678 9012 3456" is shown as "•• 3456".
                panIconView.text = MoneySourceFormatter.formatCardNumberWithDotMask(cardNumber.toString())
                // The description spells out the last four characters separated by spaces, for
                // example "3456" becomes "3 4 5 6".
                panIconView.contentDescription = panIconView.context.getString(
                    R.string.info_card_image_number,
                    MoneySourceFormatter.getVisibleNumberPart(cardNumber.toString()).asIterable()
                        .joinToString(" ")
                )
            }
        }

    /**
     * Only text views that already exist are recolored; views created later keep their style's
     * color until this is set again.
     */
    var textColor: Int? = null
        set(textColor) {
            field = textColor
            textColor?.apply {
                (findViewWithTag<View>(CARD_NUMBER_TEXT_TAG) as? TextBodyView)?.setTextColor(this)
                (findViewWithTag<View>(CARD_EXPIRY_DATE_TAG) as? TextBodyView)?.setTextColor(this)
            }
        }

    /**
     * The incoming specs are ignored, so the card always measures exactly cardViewWidth by
     * cardViewHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(cardViewWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(cardViewHeight, MeasureSpec.EXACTLY)
        )
    }

    /**
     * Tags that identify the lazily created child views for findViewWithTag lookups.
     */
    companion object {
        private const val BANK_LOGO_ICON_TAG = "TAG.BANK_LOGO_ICON"
        private const val CARD_NUMBER_TEXT_TAG = "TAG.CARD_NUMBER_TEXT"
        private const val CARD_EXPIRY_DATE_TAG = "TAG.CARD_EXPIRY_DATE"
        private const val PROGRESS_TAG = "TAG.PROGRESS"
    }
}
