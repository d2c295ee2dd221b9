/*
 * A list header holding diffPrice, whose contentHash comes only from the fixed id and not from
 * diffPrice.
 */
package ru.ralnotra.android.feature.thresholdofferscard

import ru.ralnotra.android.feature.offers.shared.sections.ISection

class ThresholdPriceDiffHeader(
        val diffPrice: Int
) : ISection {
    override val id: String = "thresholdPriceDiffHeader"
    override val contentHash: Int = id.hashCode()
}
