/*
 * Combines the list-section and detail contracts and adds an optional section id.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import ru.ralnotra.android.common.model.IDetail

interface IOffer : ISection, IDetail {

    val sectionId: String?

}
