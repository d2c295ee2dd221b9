@file:JvmName("OrderingOffersMenuListConstructorKt")

package ru.ralnotra.android.feature.ordering.catalog.offers

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.offers.shared.thresholds.constructOffersItemsVOsWithThresholds

/**
 * Функция конструктор общего списка для меню.
 *
 * Добавит пороговые акции, если нужно.
 *
 * @param[bindType] определяет конкретный источник пороговой акции.
 * По-умолчанию - заведение
 */
fun List<OffersSection>.constructOrderingOffersItemsVOsWithThresholds(
    bindType: BoundData.BindType = BoundData.BindType.RESTAURANT
): List<ISection> = constructOffersItemsVOsWithThresholds(
    bindType,
    false,
    OrderingThresholdOffersAggregationCollector
)
