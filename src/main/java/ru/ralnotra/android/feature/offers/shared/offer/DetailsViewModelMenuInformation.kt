/*
 * Asks the menu-information use case for a restaurant's menu data, keyed by a bound offer id, and
 * returns its nullable LiveData directly.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuInformation
import ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase
import ru.ralnotra.android.feature.offers.shared.OfferId

/**
 * Получаем информацию о меню ресторана.
 *
 * @return:  LiveData<BoundData<MenuInformation>>
 */
internal class DetailsViewModelMenuInformation(
    private val getMenuInformationUseCase: GetMenuInformationUseCase
) : (BoundData<OfferId>) -> LiveData<BoundData<MenuInformation>>? {

    /**
     * The return type is inferred from the use case call and must stay compatible with the
     * declared nullable LiveData type.
     */
    override fun invoke(data: BoundData<OfferId>) = getMenuInformationUseCase(data)

}
