/*
 * Empty restaurant section that passes a fixed key and sets contentHash from hashCode().
 */
package ru.ralnotra.android.feature.offers.shared.sections

class EmptyRestaurantSectionVO : EmptySectionVO("empty_section_restaurant") {
    override val contentHash: Int = hashCode()
}
