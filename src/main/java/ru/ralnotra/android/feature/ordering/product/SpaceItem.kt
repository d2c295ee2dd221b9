/*
 * A spacer item whose id is supplied and whose hash comes from it.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail

data class SpaceItem(override val id: String) : IDetail {
    override val contentHash: Int = hashCode()
}
