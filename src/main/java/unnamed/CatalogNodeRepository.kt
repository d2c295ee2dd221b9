/*
 * Declares a catalog node source: two calls give LiveData lists of CatalogNode from a start id,
 * with offers optional, and updateNodes takes an explicit Continuation, suspend-style.
 */
package unnamed

import androidx.lifecycle.LiveData
import kotlin.coroutines.Continuation
import ru.ralnotra.android.common.model.catalog.CatalogNode

interface CatalogNodeRepository {

    fun getCatalogNodes(startId: String, getOffers: Boolean): LiveData<List<CatalogNode>>

    fun observeCatalogNodes(startId: String, getOffers: Boolean): LiveData<List<CatalogNode>>

    fun updateNodes(nodes: List<*>, param: Continuation<Any?>): Any?

}
