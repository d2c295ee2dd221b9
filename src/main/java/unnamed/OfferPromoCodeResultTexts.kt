/*
 * Holds optional message, description, and positive and negative action texts for a promo code
 * result.
 */
package unnamed

import ru.ralnotra.android.common.ui.ResourceString

data class OfferPromoCodeResultTexts(
    val message: ResourceString?,
    val description: ResourceString?,
    val positive: ResourceString?,
    val negative: ResourceString?
)
