/*
 * Common supertype of cities list items, each requiring a String id.
 */
package ru.ralnotra.android.feature.cities

import ru.ralnotra.android.common.model.ListItem

interface ICity : ListItem {
    override val id: String
}
