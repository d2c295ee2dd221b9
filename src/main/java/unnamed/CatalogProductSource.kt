/*
 * Declares LiveData-backed product lookups that take any number of query strings or numeric ids.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.catalog.CatalogProduct

interface CatalogProductSource {

    fun searchProducts(vararg queries: String): LiveData<List<CatalogProduct>>

    fun getProductsByIds(vararg ids: Long): LiveData<List<CatalogProduct>>
}
