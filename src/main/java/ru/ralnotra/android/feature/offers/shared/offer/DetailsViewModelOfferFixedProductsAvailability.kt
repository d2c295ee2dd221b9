/*
 * Emits one fixed-products availability value into a LiveData builder scope. It checks the loaded
 * offer's fixed products against the menu's availableNow data through the view model's use case.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.lifecycle.LiveDataScope

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.restaurants.MenuInformation
import ru.ralnotra.android.domain.ordering.QrOfferFixedProductsAvailability

/**
 * Получаем доступность фиксированных продуктов.
 *
 */
internal suspend fun LiveDataScope<QrOfferFixedProductsAvailability>.emitOfferFixedProductsAvailability(
    boundOffer: Result<BoundData<Offer>>,
    model: DetailsViewModel,
    boundMenuInfo: BoundData<MenuInformation>

) {
    // An Error offer result emits UnavailableByProduct, so the use case runs only for Success and
    // the scope still receives a value.
    emit(
        when (boundOffer) {
            is Result.Success ->
                model.checkQrOfferAvailabilityUseCase.checkFixedProducts(
                    boundOffer.data,
                    boundMenuInfo.data.availableNow
                )
            is Result.Error -> QrOfferFixedProductsAvailability.UnavailableByProduct
        }
    )
}
