/*
 * Immutable description of a card to render. Only the background is required; every other field
 * defaults to null or false, and the shade defaults to DARK.
 */
package ru.evtatia.sdk.gui.widgetV2.card

import android.graphics.drawable.Drawable

data class CardDetailsModel(
    val background: Drawable,
    val showContactlessIcon: Boolean = false,
    val cardNumber: String? = null,
    val cardExpiryDate: String? = null,
    val bankLogo: Drawable? = null,
    val shade: BackgroundType = BackgroundType.DARK,
    val frontImage: ImageModel? = null,
    val backImage: ImageModel? = null,
    val fullExpiryDateString: String? = null,
)
