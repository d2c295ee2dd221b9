/*
 * Matches list items that are BannersSectionVO; the section list and position are ignored, and
 * null or any other type yields false.
 */
package ru.ralnotra.android.feature.offers

import ru.ralnotra.android.feature.offers.shared.sections.ISection

class BannersSectionPredicate :
    (Any?, List<ISection>, Int) -> Boolean {

    override fun invoke(
        section: Any?,
        sections: List<ISection>,
        position: Int
    ): Boolean = section is BannersSectionVO
}
