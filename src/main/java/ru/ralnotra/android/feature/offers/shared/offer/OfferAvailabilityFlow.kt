/*
 * Works out whether an offer's products are available in the current menu and emits that single
 * result into a LiveData builder scope. For a successful load it asks the view model's
 * availabilityChecker, passing the offer data and the menu type from menuData. For a failed load
 * it emits Unavailable without asking. An instance is itself the suspend block that a builder
 * expects.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.restaurants.MenuInformation
import unnamed.ProductsAvailability

/**
 * Проверка доступности продуктов оффера в актуальном меню.
 */
internal class OfferAvailabilityFlow(
    private val result: Result<BoundData<Offer>>,
    private val viewModel: OfferDetailsViewModel,
    private val menuData: BoundData<MenuInformation>
) : suspend (LiveDataScope<ProductsAvailability>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<ProductsAvailability>) {
        val availability = when (result) {
            is Result.Success -> viewModel.availabilityChecker.checkProductsAvailability(
                result.data,
                menuData.data.menuType
            )
            is Result.Error -> ProductsAvailability.Unavailable
        }
        liveDataScope.emit(availability)
    }
}
