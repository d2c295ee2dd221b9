/*
 * Checks how the product view model turns a product bound to a restaurant into screen items. The
 * three cases are a priced plain product with header, details and a restaurant footer; the choices
 * of a compound meal category; and size selection in a product offered in several sizes.
 * Repositories are reflection proxies that answer by method name alone, returning LiveData that
 * already holds fixed nodes and restaurants, while the use cases between them and the view model
 * are real. Each test observes the item list before calling start, drains the main looper, and
 * then asserts on the last emitted list.
 */
package ru.ralnotra.android.feature.catalog.product

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.catalog.Category
import ru.ralnotra.android.common.model.catalog.CompoundProductIdCategory
import ru.ralnotra.android.common.model.catalog.CompoundProductItem
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.catalog.GetProductNodeUseCase
import ru.ralnotra.android.domain.catalog.GetProductNodesUseCase
import ru.ralnotra.android.domain.catalog.ProductNodeRepository
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.cities.GetCityUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.restaurants.GetNearestAvailableRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.RestaurantsRepository
import ru.ralnotra.android.repository.location.api.LocationRepository

@RunWith(RobolectricTestRunner::class)
class ProductViewModelTest {

    /**
     * The answer sees only the method name, so every overload and argument value of a method gets
     * the same result; any unnamed method returns null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * A simple product with catalog id p7, a description and price 150.0; the 3 given here
     * reappears as the last argument of the expected header.
     */
    private val node = CatalogNode.ProductNode.SimpleProductNode(
        Product(
            CatalogProduct(
                7, "p7", "Cheeseburger", "Beef, cheese", null, 1, null, 0.0, 0.0, 0.0, 0, null, null, 3,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                null, null, null, null, null, false, null, null
            ),
            null
        ),
        price = 150.0,
        inOutage = false
    )

    /**
     * The only restaurant, with id r1, which the footer is expected to carry.
     */
    private val restaurant = RestaurantShort(
        "r1", null, "Main street 1", null, 0.0, 0.0, null, null, 0, true, 0, null
    )

    @Test
    fun aPricedProductOfARestaurantShowsItsHeaderInfoAndTheRestaurantFooter() {
        // Only getShortRestaurants returns data, so the footer restaurant can come from nowhere
        // else.
        val restaurants = fake<RestaurantsRepository> { name ->
            if (name == "getShortRestaurants") MutableLiveData(listOf(restaurant)) else null
        }
        // getSimpleNode returns this node for any id; every other method, getSimpleNodes included,
        // returns null.
        val nodes = fake<ProductNodeRepository> { name ->
            if (name == "getSimpleNode") MutableLiveData(node) else null
        }
        // Cities answer null to every call, so no city is selected.
        val cities = fake<CitiesRepository>()
        val nearest = GetNearestAvailableRestaurantUseCase(restaurants, fake<LocationRepository>())
        val selectedCity = GetSelectedCityIdUseCase(cities)
        val viewModel = ProductViewModel(
            fake<Analytics>(),
            GetRestaurantsUseCase(restaurants),
            GetCityUseCase(cities),
            GetBindUseCase(selectedCity, GetSelectedRestaurantUseCase(restaurants, selectedCity, nearest), nearest),
            GetProductNodeUseCase(nodes),
            GetProductNodesUseCase(nodes)
        )
        var items: List<IProductItem>? = null
        // Observing keeps liveProductItems active, and items holds the last list it emitted.
        viewModel.liveProductItems.observeForever { items = it }

        // start begins loading for restaurant r1 and product p7, the ids the proxies were built
        // around.
        viewModel.start(BoundData(BoundData.BindType.RESTAURANT, "r1", "p7"), null)
        // The proxies' LiveData already hold their values, so one drain of the main looper is
        // expected to settle the list.
        shadowOf(Looper.getMainLooper()).idle()

        // Order matters: header, then info, then footer. The header price is built with the same
        // toPriceResource call, passing false.
        assertEquals(
            listOf(
                ProductHeaderVO("Cheeseburger", "Beef, cheese", 150.0.toPriceResource(false), null, 3),
                ProductInfoVO(node.product),
                ProductFooterRestaurantVO(restaurant)
            ),
            items
        )
        // Loading has ended once the list is published.
        assertEquals(false, viewModel.loading.value)
    }

    /**
     * A product whose given id serves as catalog id and title, with no price and optional compound
     * categories.
     */
    private fun simple(id: String, categories: List<CompoundProductIdCategory>? = null) =
        CatalogNode.ProductNode.SimpleProductNode(
            Product(
                CatalogProduct(
                    7, id, id, null, null, 1, null, 0.0, 0.0, 0.0, 0, null, null, 3,
                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                    null, null, categories, null, null, false, null, null
                ),
                null
            ),
            price = null,
            inOutage = false
        )

    /**
     * The meal's Drink category holds p8 and p9. They differ only in the second and third fields,
     * so only those fields decide which choice is shown, and no sorting value is involved.
     */
    @Test
    fun aCollapsedCategoryShowsItsVisibleChoiceBeforeAHiddenOneWithoutSorting() {
        val meal = simple("p7", listOf(CompoundProductIdCategory("Drink", 1, listOf(
            CompoundProductItem("p8", 1, false), CompoundProductItem("p9", null, true)
        ))))
        // The meal and a map from choice id to its node, so the view model can resolve each
        // choice.
        val nodes = fake<ProductNodeRepository> { name ->
            when (name) {
                "getSimpleNode" -> MutableLiveData(meal)
                "getSimpleNodes" -> MutableLiveData(mapOf("p8" to simple("p8"), "p9" to simple("p9")))
                else -> null
            }
        }
        // Every restaurant method returns the same one-restaurant list.
        val restaurants = fake<RestaurantsRepository> { MutableLiveData(listOf(restaurant)) }
        val cities = fake<CitiesRepository>()
        val nearest = GetNearestAvailableRestaurantUseCase(restaurants, fake<LocationRepository>())
        val selectedCity = GetSelectedCityIdUseCase(cities)
        val viewModel = ProductViewModel(
            fake<Analytics>(), GetRestaurantsUseCase(restaurants), GetCityUseCase(cities),
            GetBindUseCase(selectedCity, GetSelectedRestaurantUseCase(restaurants, selectedCity, nearest), nearest),
            GetProductNodeUseCase(nodes), GetProductNodesUseCase(nodes)
        )
        var items: List<IProductItem>? = null
        viewModel.liveProductItems.observeForever { items = it }

        viewModel.start(BoundData(BoundData.BindType.RESTAURANT, "r1", "p7"), null)
        shadowOf(Looper.getMainLooper()).idle()

        // Only the compound choice rows are checked, by catalog id: p8 is present and p9 is not.
        assertEquals(listOf("p8"), items!!.filterIsInstance<CompoundProductItemVO>().map { it.product.catalogId })
    }

    /**
     * Sizes come in the order L, S, M with sorting 3, 1, 2. The header must list them as S, M, L,
     * and index 0 must then pick S, which comes first as shown, not first in the input.
     */
    @Test
    fun tappingASizeSelectsThatSizeWhenTheSizesAreNotInSortingOrder() {
        // A sized product whose label serves as catalog id, title and the fifth field, with the
        // given sorting value.
        fun sized(size: String, sorting: Long) = CatalogNode.ProductNode.SimpleProductNode(
            Product(
                CatalogProduct(
                    7, size, size, null, size, sorting, null, 0.0, 0.0, 0.0, 0, null, null, 3,
                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                    null, null, null, null, null, false, null, null
                ),
                null
            ),
            price = null,
            inOutage = false
        )
        val cola = CatalogNode.ProductNode.CompoundProductNode(
            Category("c1", null, "Cola", Category.Type.COMBINED_PRODUCT, 1, 0),
            listOf(sized("L", 3), sized("S", 1), sized("M", 2))
        )
        // Every getSimpleNode call returns the compound node, whatever id is asked for.
        val nodes = fake<ProductNodeRepository> { name -> if (name == "getSimpleNode") MutableLiveData(cola) else null }
        val restaurants = fake<RestaurantsRepository> { MutableLiveData(listOf(restaurant)) }
        val cities = fake<CitiesRepository>()
        val nearest = GetNearestAvailableRestaurantUseCase(restaurants, fake<LocationRepository>())
        val selectedCity = GetSelectedCityIdUseCase(cities)
        val viewModel = ProductViewModel(
            fake<Analytics>(), GetRestaurantsUseCase(restaurants), GetCityUseCase(cities),
            GetBindUseCase(selectedCity, GetSelectedRestaurantUseCase(restaurants, selectedCity, nearest), nearest),
            GetProductNodeUseCase(nodes), GetProductNodesUseCase(nodes)
        )
        var items: List<IProductItem>? = null
        viewModel.liveProductItems.observeForever { items = it }
        // Bound to c1, the compound category id, instead of a product id.
        viewModel.start(BoundData(BoundData.BindType.RESTAURANT, "r1", "c1"), null)
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the single header from the latest list; after the tap it sees the list the view
        // model re-emitted.
        fun header() = items!!.filterIsInstance<ProductHeaderVO>().single()
        assertEquals(listOf("S", "M", "L"), header().nestedProducts)

        // The index refers to the displayed order S, M, L.
        viewModel.onProductClick(0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("S", header().title)
        assertEquals(0, header().selectedProductIndex)
    }
}
