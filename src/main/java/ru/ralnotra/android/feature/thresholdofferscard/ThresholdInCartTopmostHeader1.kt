/*
 * Section carrying a diffPrice, while its id and content hash stay constant whatever diffPrice
 * holds.
 */
package ru.ralnotra.android.feature.thresholdofferscard

import ru.ralnotra.android.feature.offers.shared.sections.ISection

class ThresholdInCartTopmostHeader1(val diffPrice: Int): ISection {
    override val id: String = "thresholdInCartTopmostHeader1"
    override val contentHash: Int = id.hashCode()
}
