/*
 * Singleton section for the bottom spacer, whose content hash comes only from its fixed id.
 */
package ru.ralnotra.android.feature.thresholdofferscard

import ru.ralnotra.android.feature.offers.shared.sections.ISection

object ThresholdBottomSpace : ISection {
    override val id: String = "thresholdBottomSpace"
    override val contentHash: Int = id.hashCode()
}
