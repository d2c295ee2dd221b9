/*
 * Passes the bound menu information unchanged to the blacklist use case and returns that use
 * case's LiveData as-is, which the declared type allows to be null.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuInformation
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase

/**
 * Проверяем, заблокирован ли ресторан.
 *
 * @return: LiveData<Boolean>
 */
internal class DetailsViewModelIsRestaurantLocked(
    private val isRestaurantBlacklistedUseCase: IsRestaurantBlacklistedUseCase
) : (BoundData<MenuInformation>) -> LiveData<Boolean>? {

    override fun invoke(boundMenuInfo: BoundData<MenuInformation>): LiveData<Boolean>? {
        return isRestaurantBlacklistedUseCase(boundMenuInfo)
    }

}
