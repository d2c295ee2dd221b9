/*
 * Works out whether an offer's fixed products are available in the current menu and emits that one
 * result into a LiveData builder scope. A successful offer load is passed, with the menu type
 * taken from menuData, to the view model's availabilityChecker. A failed load becomes Unavailable
 * without any check. Because the class is itself a suspend function of the scope, an instance can
 * be handed over directly as the builder block.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.restaurants.MenuInformation
import unnamed.FixedProductsAvailability

/**
 * Проверка доступности фиксированных продуктов оффера в актуальном меню.
 */
internal class FixedProductsAvailabilityFlow(
    private val result: Result<BoundData<Offer>>,
    private val viewModel: OfferDetailsViewModel,
    private val menuData: BoundData<MenuInformation>
) : suspend (LiveDataScope<FixedProductsAvailability>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<FixedProductsAvailability>) {
        val availability = when (result) {
            is Result.Success -> viewModel.availabilityChecker.checkFixedProductsAvailability(
                result.data,
                menuData.data.menuType
            )
            is Result.Error -> FixedProductsAvailability.Unavailable
        }
        // A single value is emitted per run, chosen from whichever branch matched above.
        liveDataScope.emit(availability)
    }
}
