/*
 * Empty city section that passes a fixed key and sets contentHash from hashCode().
 */
package ru.ralnotra.android.feature.offers.shared.sections

class EmptyCitySectionVO : EmptySectionVO("empty_section_city") {
    override val contentHash: Int = hashCode()
}
