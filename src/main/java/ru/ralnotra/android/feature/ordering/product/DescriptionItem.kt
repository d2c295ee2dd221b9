/*
 * Wraps a description text as a detail with a fixed id; contentHash comes only from
 * descriptionText.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail

data class DescriptionItem(val descriptionText: String) : IDetail {
    override val id = "Description"

    override val contentHash = hashCode()
}
