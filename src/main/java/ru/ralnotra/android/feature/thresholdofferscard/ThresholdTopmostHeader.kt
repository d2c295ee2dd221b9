/*
 * A top list header holding thresholdPrice, whose contentHash depends only on the fixed id.
 */
package ru.ralnotra.android.feature.thresholdofferscard

import ru.ralnotra.android.feature.offers.shared.sections.ISection

class ThresholdTopmostHeader(
        val thresholdPrice: Int
) : ISection {
    override val id: String = "thresholdTopmostHeader"
    override val contentHash: Int = id.hashCode()
}
