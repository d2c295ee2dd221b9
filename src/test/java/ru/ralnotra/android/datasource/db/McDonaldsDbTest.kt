/*
 * Runs DAO queries and ProductNodeRepositoryImpl against an in-memory Room database that is built
 * before each test and closed after it. The tests cover city upsert and the ordering flag, and
 * categories joined to products through the link table. A third test checks that a LiveData of
 * product nodes follows a row deletion, with prices supplied by a reflective Proxy.
 */
package ru.ralnotra.android.datasource.db

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.common.model.entity.CityEntity
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.db.dao.BaseDao
import ru.ralnotra.android.datasource.db.model.CategoryEntity
import ru.ralnotra.android.datasource.db.model.CategoryProductEntity
import ru.ralnotra.android.datasource.db.model.ProductEntity
import ru.ralnotra.android.domain.catalog.PricesRepository
import ru.ralnotra.android.repository.catalog.impl.ProductNodeRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class McDonaldsDbTest {

    private lateinit var db: McDonaldsDb

    @Before
    fun setUp() {
        // In memory, so nothing persists between tests; main-thread queries are allowed because
        // the test body calls the DAOs on Robolectric's main thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), McDonaldsDb::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun upsertUpdatesAnExistingCityAndOrderingStatusSkipsExcludedOnes() = runBlocking {
        val dao = db.citiesDao()
        BaseDao.upsert(dao, listOf(city("msk", "Moscow"), city("spb", "Saint Petersburg")))
        // The second upsert for msk replaces its name but keeps the coordinates that city() always
        // sets.
        BaseDao.upsert(dao, listOf(city("msk", "Moskva")))

        // Per the assertions, passing spb leaves msk ordering true and sets spb to false.
        dao.updateOrderingStatus(arrayOf("spb"))

        val msk = dao.getCity("msk")!!
        assertEquals("Moskva", msk.name)
        assertEquals(55.75, msk.lat, 0.0)
        assertTrue(msk.ordering)
        assertFalse(dao.getCity("spb")!!.ordering)
    }

    @Test
    fun childCategoriesCarryTheirProductsThroughTheLinkTable() = runBlocking {
        // burgers gets two linked products; empty gets none.
        db.categoriesDao().insert(
            listOf(
                CategoryEntity("burgers", "menu", "Burgers", 1, 1, 2, 0),
                CategoryEntity("empty", "menu", "Empty", 1, 2, 0, 0)
            )
        )
        // fries is inserted but never linked to a category.
        db.productsDao().insert(listOf(product(1, "big"), product(2, "cheese"), product(3, "fries")))
        db.categoryProductsDao().insert(
            listOf(CategoryProductEntity("burgers", "big"), CategoryProductEntity("burgers", "cheese"))
        )

        // Of the children of menu, only burgers is expected; empty has no products and is left
        // out.
        val categories = db.categoriesDao().getChildCategoriesWithProducts("menu")

        assertEquals(listOf("burgers"), categories.map { it.categoryEntity.id })
        // The products reach the category only through the two link rows, so fries is absent.
        assertEquals(setOf("big", "cheese"), categories.single().products.map { it.id }.toSet())
    }

    /** Product nodes kept in the requested order drop a product once its row is deleted. */
    @Test
    fun orderedProductNodesDropADeletedProduct() {
        runBlocking { db.productsDao().insert(listOf(product(1, "big"), product(2, "cheese"))) }
        // Both products get the same price.
        val price = CatalogItemDto(99.0, 99.0, null, null)
        // Every call on this proxy, whatever the method or arguments, returns a new LiveData
        // holding Success with prices for products 1 and 2.
        val prices = Proxy.newProxyInstance(PricesRepository::class.java.classLoader, arrayOf(PricesRepository::class.java)) { _, _, _ ->
            MutableLiveData(Result.Success(CatalogData(mapOf(1L to price, 2L to price), emptyMap())))
        } as PricesRepository
        val repository = ProductNodeRepositoryImpl(db.productsDao(), prices, db.categoriesDao(), db.categoryProductsDao())
        // Holds the keys of the latest node map; observeForever keeps the LiveData active without
        // a lifecycle owner.
        var nodes: Set<String>? = null
        repository.getSimpleNodesWithTheSameOrder(BoundData(BoundData.BindType.RESTAURANT, "r1", listOf("big", "cheese")))
            .observeForever { nodes = it.keys }
        // Up to 300 rounds that idle the main looper and sleep 10 ms, about 3 s in total, doing
        // nothing once done() holds. It never fails on its own; the assertion below does.
        fun idleUntil(done: () -> Boolean) = repeat(300) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        idleUntil { nodes == setOf("big", "cheese") }

        // Deleting cheese's row is the only change; the observer is expected to receive a map
        // without it.
        runBlocking { db.productsDao().delete(listOf(product(2, "cheese"))) }
        idleUntil { nodes == setOf("big") }

        assertEquals(setOf("big"), nodes)
    }

    /**
     * Every city sits at 55.75, 37.62 with ordering enabled.
     */
    private fun city(id: String, name: String) = CityEntity(
        id = id, name = name, timezone = "Europe/Moscow", region = null, district = null,
        location = Location(55.75, 37.62), deliveryAvailable = null, deliveryDuration = null,
        deliveryPrice = null, deliveryMinOrder = null, ordering = true, orderingDelivery = false
    )

    /**
     * Only productId and catalogId vary: catalogId fills two positions and productId a second one,
     * and every other field is zero, null or false.
     */
    private fun product(productId: Long, catalogId: String) = ProductEntity(
        productId, catalogId, catalogId, null, null, productId, null, 0.0, 0.0, 0.0, 0, null, null, 0,
        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, null,
        null, null, false
    )
}
