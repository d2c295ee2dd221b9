@file:JvmName("StickerViewKt")

package ru.evtatia.sdk.gui.widgetV2.sticker

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.ConfigurationCompat
import ru.evtatia.sdk.gui.gui.R

/**
 * Language tags of localized sticker images.
 */
private const val EN_LANGUAGE_TAG = "en"
/**
 * Private to this file; kept in step with the same tags used in StickerInverseView.
 */
private const val RU_LANGUAGE_TAG = "ru"

/**
 * Written from its caller ShoppingCardMedium (the first commit holds only the tags above): the
 * sticker of the medium shopping cards, drawn like StickerInverseView from the non-inverse images;
 * its kind is ym_sticker_type, StickerViewType's ordinal.
 */
class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ym_StickerView, defStyleAttr, 0)
        setImageResource(getLocaledImageResForStickerType(array.getInt(R.styleable.ym_StickerView_ym_sticker_type, 0)))
        array.recycle()
    }

    private fun getLocaledImageResForStickerType(stickerType: Int): Int {
        // Uses only the first configured locale; languages other than Russian take the English image.
        val language = ConfigurationCompat.getLocales(resources.configuration)[0]!!.language
        return when (stickerType) {
            StickerViewType.CASHBACK.ordinal -> when (language) {
                EN_LANGUAGE_TAG -> R.drawable.ic_sticker_cashback_en
                RU_LANGUAGE_TAG -> R.drawable.ic_sticker_cashback_ru
                else -> R.drawable.ic_sticker_cashback_en
            }
            StickerViewType.OFFER.ordinal -> when (language) {
                EN_LANGUAGE_TAG -> R.drawable.ic_sticker_offer_en
                RU_LANGUAGE_TAG -> R.drawable.ic_sticker_offer_ru
                else -> R.drawable.ic_sticker_offer_en
            }
            StickerViewType.CREDIT.ordinal -> R.drawable.ic_sticker_credit
            StickerViewType.PERCENT.ordinal -> R.drawable.ic_sticker_percent
            else -> R.drawable.ic_sticker_cashback_en
        }
    }
}
