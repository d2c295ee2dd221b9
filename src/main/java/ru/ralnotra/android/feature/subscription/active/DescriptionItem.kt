/*
 * Plain text detail item with a fixed default id and a hash computed at construction.
 */
package ru.ralnotra.android.feature.subscription.active

import ru.ralnotra.android.common.model.IDetail

data class DescriptionItem(
    val text: String,
    override val id: String = "Description"
) : IDetail {
    override val contentHash: Int = hashCode()
}
