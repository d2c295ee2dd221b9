/*
 * Emits one offer availability value into a LiveData builder scope. It checks the loaded offer
 * against the menu's availableNow data through the view model's use case.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.lifecycle.LiveDataScope

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.restaurants.MenuInformation
import ru.ralnotra.android.domain.ordering.QrOfferAvailability

/**
 * Получаем доступность предложения.
 *
 */
internal suspend fun LiveDataScope<QrOfferAvailability>.emitOfferAvailability(
    boundOfferResult: Result<BoundData<Offer>>,
    model: DetailsViewModel,
    boundMenuInfo: BoundData<MenuInformation>

) {
    // A failed offer load emits Unavailable, which DetailsViewModelActionsBlocked maps to blocked
    // actions. On success, only selectable products are checked.
    emit(
        when(boundOfferResult) {
            is Result.Success -> model.checkQrOfferAvailabilityUseCase.checkSelectableProducts(
                boundOfferResult.data,
                boundMenuInfo.data.availableNow
            )
            is Result.Error -> QrOfferAvailability.Unavailable
        }
    )
}
