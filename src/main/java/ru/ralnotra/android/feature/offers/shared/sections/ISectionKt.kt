/*
 * Maps an OffersSection onto its chapter view object or its full section view object.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import ru.ralnotra.android.common.model.offers.OffersSection

fun OffersSection.toChapterSectionVO() = ChapterSectionVO(
    sectionId = id,
    title = title,
    subtitle = subtitle,
    titleColor = titleColor,
)

/**
 * Offers must be converted before this call. A null type stays null; otherwise its enum name is
 * kept.
 */
fun OffersSection.toSectionVO(
    offerVOs: List<IOffer>,
) = SectionVO(
    id = id,
    title = title,
    subtitle = subtitle,
    titleColor = titleColor,
    type = type?.name,
    offers = offerVOs,
    backgroundImage = backgroundImage,
)
