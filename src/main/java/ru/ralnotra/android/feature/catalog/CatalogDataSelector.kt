/*
 * Unwraps the node list from optional bound catalog data, returning null when either the wrapper
 * or its data is null.
 */
package ru.ralnotra.android.feature.catalog

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.catalog.CatalogNode

internal object CatalogDataSelector : (BoundData<List<CatalogNode>>?) -> List<CatalogNode>? {
    override fun invoke(bound: BoundData<List<CatalogNode>>?): List<CatalogNode>? = bound?.data
}
