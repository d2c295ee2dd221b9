/*
 * Builds catalog node trees by joining live prices, bound to a restaurant or a city, with category
 * rows from the database, and works out the top category of each catalog item. Each of the four
 * node getters pairs a prices LiveData with a categories LiveData through combineLatest. On every
 * combined emission, switchMap starts a new liveData on the IO dispatcher that converts and sorts
 * the nodes. getTopCategoriesFor reads link rows, then category rows, then climbs parent
 * categories until only top categories remain.
 */
package ru.ralnotra.android.repository.catalog.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.catalog.Category
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.db.dao.CategoriesDao
import ru.ralnotra.android.datasource.db.dao.CategoryProductsDao
import ru.ralnotra.android.datasource.db.dao.suspendGetByIds
import ru.ralnotra.android.datasource.db.model.CategoryEntity
import ru.ralnotra.android.datasource.db.model.CategoryExt
import ru.ralnotra.android.domain.catalog.CatalogRepository
import ru.ralnotra.android.domain.catalog.PricesRepository

class CatalogRepositoryImpl(
    private val categoriesDao: CategoriesDao,
    private val categoryProductsDao: CategoryProductsDao,
    private val pricesRepository: PricesRepository
) : CatalogRepository {

    /**
     * A new emission from either source rebuilds the whole list. A null category list becomes
     * empty, and a null price value passes a null catalog on to node building.
     */
    override fun getCatalogNodesByRestaurant(
        restaurantId: String,
        forceRefresh: Boolean
    ): LiveData<List<CatalogNode>> =
        pricesRepository.getLiveBoundPrices(
            BoundData.BindType.RESTAURANT, restaurantId, forceRefresh
        ).combineLatest(categoriesDao.getTopCategoriesWithProducts()).switchMap { (catalog, categories) ->
            getCatalogNodesInternalSource(categories.orEmpty(), catalog?.getOrNull())
        }

    /**
     * Same pipeline as the restaurant variant, with prices bound to the city instead.
     */
    override fun getCatalogNodesByCity(
        cityId: String,
        forceRefresh: Boolean
    ): LiveData<List<CatalogNode>> =
        pricesRepository.getLiveBoundPrices(
            BoundData.BindType.CITY, cityId, forceRefresh
        ).combineLatest(categoriesDao.getTopCategoriesWithProducts()).switchMap { (catalog, categories) ->
            getCatalogNodesInternalSource(categories.orEmpty(), catalog?.getOrNull())
        }

    /**
     * Reads only featured top categories. switchMap drops the previous inner liveData when a new
     * pair arrives, so an outdated build no longer reaches observers.
     */
    override fun getFeaturedCatalogNodesByRestaurant(
        restaurantId: String,
        forceRefresh: Boolean
    ): LiveData<List<CatalogNode>> =
        pricesRepository.getLiveBoundPrices(
            BoundData.BindType.RESTAURANT, restaurantId, forceRefresh
        ).combineLatest(categoriesDao.getFeaturedTopCategoriesWithProducts()).switchMap { (catalog, categories) ->
            getFeaturedCatalogNodesSource(categories.orEmpty(), catalog?.getOrNull())
        }

    override fun getFeaturedCatalogNodesByCity(
        cityId: String,
        forceRefresh: Boolean
    ): LiveData<List<CatalogNode>> =
        pricesRepository.getLiveBoundPrices(
            BoundData.BindType.CITY, cityId, forceRefresh
        ).combineLatest(categoriesDao.getFeaturedTopCategoriesWithProducts()).switchMap { (catalog, categories) ->
            getFeaturedCatalogNodesSource(categories.orEmpty(), catalog?.getOrNull())
        }

    /**
     * Emits null while no recommendation category row exists.
     */
    override fun getRecommendationCategory(): LiveData<Category?> =
        categoriesDao.getRecommendationsCategory().map {
            it?.toCategory()
        }

    /**
     * Returns pairs of (catalog id, top category). A catalog id with no link row, or whose linked
     * category row is missing, is left out.
     */
    override suspend fun getTopCategoriesFor(catalogIds: List<String>): List<Pair<String, Category>> {
        val links = catalogIds.suspendGetByIds {
            categoryProductsDao.getByProductIds(it)
        }
        val categories = links.map { it.categoryCatalogId }.suspendGetByIds {
            categoriesDao.getByCategoryIds(it)
        }
        // A catalog id linked to several categories yields one pair per link, for example links
        // (p1, c5) and (p1, c7) give two pairs for p1.
        val pairs = links.mapNotNull { link ->
            categories.firstOrNull { it.id == link.categoryCatalogId }?.let { link.catalogId to it }
        }
        return mapToTopCategories(pairs)
    }

    // Replaces non-top categories with their parents, recursing until only top categories remain.
    private suspend fun mapToTopCategories(pairs: List<Pair<String, CategoryEntity>>): List<Pair<String, Category>> {
        // Non-top categories with a null parentId add nothing here. If no non-top category has a
        // parent id, the pairs are converted as they stand, including those non-top ones.
        val parentIds = pairs.mapNotNull { (_, category) ->
            if (category.toCategoryType() != Category.Type.TOP_CATEGORY) category.parentId else null
        }
        if (parentIds.isEmpty()) return pairs.map { (id, category) -> id to category.toCategory() }
        else {
            val categories = parentIds.suspendGetByIds {
                categoriesDao.getByCategoryIds(it)
            }
            val parentPairs = pairs.mapNotNull { (id, category) ->
                val parentCategory = if (category.toCategoryType() != Category.Type.TOP_CATEGORY) {
                    // The pair is dropped when the parent row is not found.
                    categories.firstOrNull { it.id == category.parentId }
                } else {
                    category
                }
                parentCategory?.let { id to it }
            }
            // Each pass lifts non-top entries one level. Example: a subcategory B under top
            // category A becomes A in pass one, and pass two finds no parent ids and converts.
            return mapToTopCategories(parentPairs)
        }
    }

    private fun getCatalogNodesInternalSource(
        categories: List<CategoryExt>,
        catalog: CatalogData?
    ): LiveData<List<CatalogNode>> = liveData(Dispatchers.IO) {
        // Categories for which toCategoryNode returns null are omitted, and the result follows
        // CatalogNode's natural ordering. The work runs on the IO dispatcher because
        // toCategoryNode is given the DAO.
        emit(categories.mapNotNull { category -> category.toCategoryNode(catalog, categoriesDao) }
            .sorted())
    }

    private fun getFeaturedCatalogNodesSource(
        categories: List<CategoryExt>,
        catalog: CatalogData?
    ): LiveData<List<CatalogNode>> = liveData(Dispatchers.IO) {
        // Builds exactly as the non-featured source does; only the category query feeding it
        // differs.
        emit(categories.mapNotNull { category -> category.toCategoryNode(catalog, categoriesDao) }
            .sorted())
    }
}
