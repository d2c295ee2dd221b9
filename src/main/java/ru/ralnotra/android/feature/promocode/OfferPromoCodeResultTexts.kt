/*
 * Holds up to four optional texts for a promo-code result, each defaulting to null.
 */
package ru.ralnotra.android.feature.promocode

import ru.ralnotra.android.common.ui.ResourceString

data class OfferPromoCodeResultTexts(
        val message: ResourceString? = null,
        val description: ResourceString? = null,
        val positive: ResourceString? = null,
        val negative: ResourceString? = null
)
