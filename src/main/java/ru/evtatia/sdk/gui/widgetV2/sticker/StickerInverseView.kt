/*
 * Shows one sticker image chosen from the ym_sticker_type attribute, matched against
 * StickerViewType ordinals, with the inverse drawable picked by the first configured locale's
 * language.
 */
package ru.evtatia.sdk.gui.widgetV2.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.ConfigurationCompat

import ru.evtatia.sdk.gui.gui.R

/**
 * Default sticker draw.
 */
class StickerInverseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ym_StickerView,
            defStyleAttr,
            0
        )
        // The finally block recycles the array even if reading throws; the default 0 is CASHBACK's
        // ordinal.
        val stickerType = try {
            typedArray.getInt(
                R.styleable.ym_StickerView_ym_sticker_type,
                0
            )
        } finally {
            typedArray.recycle()
        }
        setImageResource(
            getLocaledImageResForStickerType(stickerType)
        )
    }

    @SuppressLint("SwitchIntDef")
    private fun getLocaledImageResForStickerType(stickerType: Int): Int {
        // Only the first locale is consulted, and the !! throws if none is listed.
        val language = ConfigurationCompat.getLocales(resources.configuration)[0]!!.language
        return when (stickerType) {
            // Cashback and offer have English and Russian images; any other language, for example
            // German, gets the English one.
            StickerViewType.CASHBACK.ordinal -> when (language) {
                "en" -> R.drawable.ic_sticker_cashback_inverse_en
                "ru" -> R.drawable.ic_sticker_cashback_inverse_ru
                else -> R.drawable.ic_sticker_cashback_inverse_en
            }

            StickerViewType.OFFER.ordinal -> when (language) {
                "en" -> R.drawable.ic_sticker_offer_inverse_en
                "ru" -> R.drawable.ic_sticker_offer_inverse_ru
                else -> R.drawable.ic_sticker_offer_inverse_en
            }

            // Credit and percent use one image for every language; an unknown type value falls
            // back to the English cashback image.
            StickerViewType.CREDIT.ordinal -> R.drawable.ic_sticker_credit_inverse
            StickerViewType.PERCENT.ordinal -> R.drawable.ic_sticker_percent_inverse
            else -> R.drawable.ic_sticker_cashback_inverse_en
        }
    }
}
