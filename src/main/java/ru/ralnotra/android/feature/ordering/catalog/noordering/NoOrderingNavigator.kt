package ru.ralnotra.android.feature.ordering.catalog.noordering

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

/**
 * Роутер для выбора ресторана.
 */
interface NoOrderingNavigator : UpNavigator {

    /**
     * Перейти к выбору ресторана.
     */
    fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>>
}
