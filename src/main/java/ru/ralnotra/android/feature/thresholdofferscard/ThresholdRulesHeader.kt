/*
 * A singleton rules header for the section list, with a fixed id and hash.
 */
package ru.ralnotra.android.feature.thresholdofferscard

import ru.ralnotra.android.feature.offers.shared.sections.ISection

object ThresholdRulesHeader : ISection {
    override val id: String = "thresholdRulesHeader"
    override val contentHash: Int = id.hashCode()
}
