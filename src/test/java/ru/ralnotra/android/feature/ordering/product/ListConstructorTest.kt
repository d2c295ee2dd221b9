/*
 * Checks that ListConstructor, a LiveData built from the product card's inputs, emits a
 * SizeSelector holding the product's sizes with the selected one marked by index. Each constructor
 * argument is a MutableLiveData for one input. Most of them hold fixed values, and those without a
 * value stay unset. The test observes the list forever and checks it without idling the looper, so
 * the items must arrive during observeForever.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.catalog.MenuTypes
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.OrderingProduct
import ru.ralnotra.android.common.model.ordering.OrderingProductInfo
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.TimingState
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.ordering.shared.SizeItem
import ru.ralnotra.android.feature.ordering.shared.SizeSelector

@RunWith(RobolectricTestRunner::class)
class ListConstructorTest {

    @Test
    fun productCardListOffersTheProductSizesWithTheSelectedOne() {
        // The ids "1" and "2" are what SizeSelectionData refers to below.
        val small = SizeItem("1", "S", 0, 100.0)
        val medium = SizeItem("2", "M", 1, 150.0)
        val catalogProduct = CatalogProduct(
            2L, "c2", "Cola", "Cold", null, 0L, null, 500.0, 2000.0, 200.0, 0, null, null,
            0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null,
            null, null, null, false, "", null
        )
        val product = OrderingProduct(
            CatalogItemDto(null, 150.0, null, null),
            Product(catalogProduct, MenuTypes(breakfast = true, main = true, night = true)),
            emptyList(), emptyList(), emptyList()
        )
        // SizeSelectionData selects "2", the second entry of listOf(small, medium), so the
        // expected SizeSelector carries index 1.
        val list = ListConstructor(
            MutableLiveData(DistributionChannel.RESTAURANT),
            MutableLiveData(OrderingProductInfo(product, null) to
                OrderingProductCardViewModel.SizeSelectionData("2", listOf(small, medium))),
            MutableLiveData(OrderingUserSelection()),
            MutableLiveData<Event<OrderingProductCardViewModel.UpdateFlag>>(),
            MutableLiveData(true),
            MutableLiveData<Triple<RestaurantExt, DayPartSchedule, TimingState>?>(),
            MutableLiveData<List<IOffer>>(emptyList()),
            MutableLiveData<Address?>(),
            MutableLiveData<RecommendationsList?>(),
            MutableLiveData<MenuType?>(MenuType.LUNCH)
        )
        var items: List<IDetail> = emptyList()
        // observeForever needs no lifecycle owner, and the observer stays attached for the rest of
        // the test.
        list.observeForever { items = it }

        // first throws NoSuchElementException when the list has no SizeSelector, so the test fails
        // with that error rather than an assertion message.
        assertEquals(SizeSelector(listOf(small, medium), 1), items.first { it is SizeSelector })
    }
}
