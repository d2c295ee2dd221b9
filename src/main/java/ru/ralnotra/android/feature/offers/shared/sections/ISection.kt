/*
 * Declares the list item contract for offers sections, with a String id.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import ru.ralnotra.android.common.model.ListItem

interface ISection: ListItem {

    override val id: String

}
