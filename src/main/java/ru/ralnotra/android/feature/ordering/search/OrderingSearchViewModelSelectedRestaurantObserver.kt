/*
 * Supplies a factory that builds a one-shot RestaurantShort event observer wired to
 * OrderingSearchViewModelSelectedRestaurantHandler.
 */
package ru.ralnotra.android.feature.ordering.search

import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

private object OrderingSearchViewModelSelectedRestaurantObserver :
    () -> SkipUnconsumedOneShotEventObserver<RestaurantShort> {
    override fun invoke(): SkipUnconsumedOneShotEventObserver<RestaurantShort> =
        SkipUnconsumedOneShotEventObserver(OrderingSearchViewModelSelectedRestaurantHandler)
}
