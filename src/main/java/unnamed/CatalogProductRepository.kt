/*
 * Declares read access to catalog products, keyed through BoundData, with every result delivered
 * as LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.catalog.CatalogNode

interface CatalogProductRepository {
    fun getSimpleProductNode(data: BoundData<String>): LiveData<CatalogNode.ProductNode.SimpleProductNode>
    fun getCompoundProductNode(data: BoundData<String>): LiveData<CatalogNode.ProductNode.CompoundProductNode>
    fun getSimpleProductMap(data: BoundData<List<String>>): LiveData<Map<String, CatalogNode.ProductNode.SimpleProductNode>>
    fun observeSimpleProductMap(data: BoundData<List<String>>): LiveData<Map<String, CatalogNode.ProductNode.SimpleProductNode>>
    /**
     * The star-projected LiveData gives callers no element type, so they must cast what they
     * observe to use it.
     */
    fun getProductNodes(data: BoundData<*>): LiveData<*>
}
