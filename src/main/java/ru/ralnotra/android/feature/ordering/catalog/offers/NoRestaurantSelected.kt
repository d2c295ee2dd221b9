package ru.ralnotra.android.feature.ordering.catalog.offers

import ru.ralnotra.android.common.model.Failure

/**
 * Ошибка для кейса, когда не выбран ресторан.
 */
internal object NoRestaurantSelected : Failure.FeatureFailure()
