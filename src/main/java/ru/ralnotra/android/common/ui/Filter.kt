/*
 * A selectable filter with a label and active flag, usable as a ListItem.
 */
package ru.ralnotra.android.common.ui

import ru.ralnotra.android.common.model.ListItem

data class Filter(
    override val id: String,
    val textRes: ResourceString,
    val isActive: Boolean
) : ListItem {
  /**
   * Computed once at construction from the data-class hash of id, textRes and isActive.
   */
  override val contentHash: Int = hashCode()
}
