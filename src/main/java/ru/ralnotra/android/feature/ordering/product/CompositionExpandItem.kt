/*
 * An expand row for a composition node whose id depends on nodePath alone, while contentHash also
 * reflects setId.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.ordering.ProductNodePath

data class CompositionExpandItem(
        val setId: String?,
        val nodePath: ProductNodePath
) : IDetail {
    override val contentHash: Int = hashCode()
    override val id: String = "CompositionExpand#$nodePath"
}
