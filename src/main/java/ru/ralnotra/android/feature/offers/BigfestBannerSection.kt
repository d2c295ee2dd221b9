/*
 * Singleton section whose id is its class name; both stay constant.
 */
package ru.ralnotra.android.feature.offers

import ru.ralnotra.android.feature.offers.shared.sections.ISection

object BigfestBannerSection : ISection {
    override val id: String = javaClass.name
    override val contentHash: Int = id.hashCode()
}
