/*
 * Flattens offer sections into a single ISection list, either directly or through the threshold
 * builder with QR collectors.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.feature.offers.shared.thresholds.ThresholdCollectorMode
import ru.ralnotra.android.feature.offers.shared.thresholds.QrThresholdOffersCollector
import ru.ralnotra.android.feature.offers.shared.thresholds.constructOffersItemsVOsWithThresholds

fun List<OffersSection>.constructQrOffersItemsVOsWithThresholds(
    bindType: BoundData.BindType,
    skipChapters: Boolean
): List<ISection> {
    // Uses two collectors, one for non-city sections only and one for city sections only.
    return constructOffersItemsVOsWithThresholds(
        bindType,
        skipChapters,
        QrThresholdOffersCollector(ThresholdCollectorMode.NON_CITY_SECTIONS_ONLY),
        QrThresholdOffersCollector(ThresholdCollectorMode.CITY_SECTIONS_ONLY)
    )
}

fun List<OffersSection>.constructOffersItemsVOs(
    bindType: BoundData.BindType = BoundData.BindType.RESTAURANT,
    skipChapters: Boolean = false
): List<ISection> {
    val items = mutableListOf<ISection>()

    forEach { section ->
        val offersItems = when (section.offers?.isNotEmpty()) {
            // E.g. section A with two offers yields chapter A then both offers tagged with A's id;
            // skipChapters drops the chapter.
            true -> mutableListOf<ISection>().apply {
                if (!skipChapters) {
                    add(section.toChapterSectionVO())
                }
                addAll(section.offers!!.map { it.toOfferVO(bindType, section.id) })
            }
            else -> emptyList()
        }
        items.addAll(offersItems)

    }

    return items
}
