/*
 * Holds the promo row's typed code and loading flag.
 */
package ru.ralnotra.android.feature.offers

import ru.ralnotra.android.feature.offers.shared.sections.ISection

data class PromoSectionVO(
    var code: String?,
    val isLoading: Boolean
) : ISection {
    override val id = "promo_section"
    /**
     * Derived from code and isLoading, so a change to either gives a new hash.
     */
    override val contentHash: Int
        get() = hashCode()
}
