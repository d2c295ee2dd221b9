/*
 * Declares the catalog data source. Top categories come from one suspend lookup. Catalog nodes are
 * exposed as LiveData, either in full or featured only, for either a city or a restaurant id.
 */
package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.catalog.Category

interface CatalogRepository {

    suspend fun getTopCategoriesFor(ids: List<String>): List<Pair<String, Category>>

    fun getRecommendationCategory(): LiveData<Category?>

    /**
     * Each node getter takes an invalidate flag that callers pass straight through from their bind
     * params.
     */
    fun getCatalogNodesByCity(
        id: String,
        invalidate: Boolean
    ): LiveData<List<CatalogNode>>

    fun getFeaturedCatalogNodesByCity(
        id: String,
        invalidate: Boolean
    ): LiveData<List<CatalogNode>>

    fun getCatalogNodesByRestaurant(
        id: String,
        invalidate: Boolean
    ): LiveData<List<CatalogNode>>

    fun getFeaturedCatalogNodesByRestaurant(
        id: String,
        invalidate: Boolean
    ): LiveData<List<CatalogNode>>


}
