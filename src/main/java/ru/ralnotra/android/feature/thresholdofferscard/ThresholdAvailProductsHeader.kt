/*
 * Singleton list section with a fixed id and a content hash computed from that id.
 */
package ru.ralnotra.android.feature.thresholdofferscard

import ru.ralnotra.android.feature.offers.shared.sections.ISection

object ThresholdAvailProductsHeader : ISection {
    override val id: String = "thresholdAvailProductsHeader"
    override val contentHash: Int = id.hashCode()
}
