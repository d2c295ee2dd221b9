/*
 * Checks that the catalog view model turns the catalog of a chosen restaurant into one flat list,
 * with each top category followed by its products. It also checks that a category asked for before
 * any data exists is activated once the list arrives. The collaborators are real use cases built
 * over repository interfaces answered by reflection proxies, so only the methods named in each
 * answer return data and every other call yields null. Observers are attached before the calls so
 * the LiveData chains start. The main looper is drained in a bounded loop because the items may
 * arrive after background work.
 */
package ru.ralnotra.android.feature.catalog

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.catalog.Category
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.domain.banners.BannersRepository
import ru.ralnotra.android.domain.banners.GetBoundBannersUseCase
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.catalog.CatalogRepository
import ru.ralnotra.android.domain.catalog.GetMenuCatalogNodesUseCase
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.cities.GetCityUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.delivery.DeliveryRepository
import ru.ralnotra.android.domain.delivery.GetDeliveryStatusUseCase
import ru.ralnotra.android.domain.delivery.GetDeliveryTokenUseCase
import ru.ralnotra.android.domain.delivery.IsDeliveryAvailableUseCase
import ru.ralnotra.android.domain.restaurants.GetNearestAvailableRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.RestaurantsRepository
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.domain.user.UserRepository
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem
import ru.ralnotra.android.feature.catalog.shared.ProductVO
import ru.ralnotra.android.feature.catalog.shared.TopCategoryVO
import ru.ralnotra.android.repository.location.api.LocationRepository

@RunWith(RobolectricTestRunner::class)
class CatalogViewModelTest {

    /**
     * Builds an implementation of interface T that routes every call, including Object methods, to
     * answer with the method name and its arguments. The default answer is null for everything,
     * and null returned for a primitive return type throws when unboxed.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * A plain product whose catalog id is p plus id, with the id also passed in the sorting slot,
     * a fixed price of 99.0 and no outage.
     */
    private fun product(id: Long) = CatalogNode.ProductNode.SimpleProductNode(
        Product(
            CatalogProduct(
                id, "p$id", "Product $id", null, null, id, null, 0.0, 0.0, 0.0, 0, null, null, 0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                null, null, null, null, null, false, null, null
            ),
            null
        ),
        price = 99.0,
        inOutage = false
    )

    /**
     * A top-level category whose id becomes its expected row id, holding the given nodes in order.
     */
    private fun top(id: String, vararg nodes: CatalogNode) =
        CatalogNode.SimpleCategoryNode(Category(id, null, "Title $id", Category.Type.TOP_CATEGORY, 0, 1), nodes.toList())

    /**
     * Activation is requested before a restaurant is chosen, so the request must be kept and
     * applied only once the catalog list is published.
     */
    @Test
    fun theRestaurantCatalogBecomesTheListAndACategoryAskedForEarlierIsActivatedOnceItArrives() {
        // Restaurant ids the catalog repository was queried with; they are compared as a set, so
        // repeated queries for the same id still pass.
        val asked = mutableListOf<String>()
        val catalogRepo = fake<CatalogRepository> { name, args ->
            if (name == "getCatalogNodesByRestaurant") {
                // The first argument is read as the restaurant id, so this branch assumes the
                // method takes it first.
                asked += args!![0] as String
                // Each query returns a fresh LiveData that already holds burgers with p1 and
                // drinks with p2, so observers receive it at once.
                MutableLiveData(listOf(top("burgers", product(1)), top("drinks", product(2))))
            } else null
        }
        // No city is selected, so the city chain emits null instead of staying silent.
        val cities = fake<CitiesRepository> { name, _ -> if (name == "getSelectedCityId") MutableLiveData<String?>(null) else null }
        // Restaurants, delivery, banners, location and analytics answer null to every call.
        val restaurants = fake<RestaurantsRepository>()
        val users = fake<UserRepository> { name, _ -> if (name == "isUserAuthorized") MutableLiveData(false) else null }
        val delivery = fake<DeliveryRepository>()
        val selectedCity = GetSelectedCityIdUseCase(cities)
        val nearest = GetNearestAvailableRestaurantUseCase(restaurants, fake<LocationRepository>())
        // The same selected-city and nearest-restaurant instances feed every use case, so all of
        // them read one current selection.
        val bind = GetBindUseCase(selectedCity, GetSelectedRestaurantUseCase(restaurants, selectedCity, nearest), nearest)
        val viewModel = CatalogViewModel(
            fake<Analytics>(),
            bind,
            GetMenuCatalogNodesUseCase(bind, catalogRepo),
            GetBoundBannersUseCase(bind, fake<BannersRepository>()),
            IsDeliveryAvailableUseCase(GetDeliveryStatusUseCase(selectedCity, delivery)),
            GetDeliveryTokenUseCase(delivery),
            GetRestaurantsUseCase(restaurants),
            GetCityUseCase(cities),
            selectedCity,
            IsUserAuthorizedUseCase(users)
        )
        var items: List<ICatalogItem>? = null
        val activated = mutableListOf<String>()
        // observeForever activates the LiveData without a lifecycle, which starts its upstream
        // sources.
        viewModel.catalogItems.observeForever { items = it }
        // A null from consume is skipped, so an event counts once at most.
        viewModel.activateTopCategoryEvent.observeForever { it.consume()?.let { tab -> activated += tab.id } }

        viewModel.activateCategory("drinks")
        // Choosing r1 is what triggers the catalog query for that restaurant.
        viewModel.onRestaurantSelect("r1")
        // At most 100 rounds of draining the looper, sleeping 10 ms only while no items have come,
        // which bounds the sleep to about one second.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (items.isNullOrEmpty()) Thread.sleep(10)
        }

        assertEquals(setOf("r1"), asked.toSet())
        // Rows are mapped to their ids and keep the order top category, then its products.
        assertEquals(
            listOf("burgers", "p1", "drinks", "p2"),
            items!!.map { (it as? TopCategoryVO)?.id ?: (it as ProductVO).id }
        )
        // Exactly one activation, for drinks, although it was asked for before the data existed.
        assertEquals(listOf("drinks"), activated)
        assertEquals(false, viewModel.loading.value)
    }
}
