package ru.ralnotra.android.feature.advent.dayoffer

import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.feature.ordering.catalog.offers.AdventDayOfferMapper

/**
 * The today-offer banner for an advent state; the mapping is the ordering catalog's
 * [AdventDayOfferMapper].
 */
internal fun AdventState.toDayOfferV0(): DayOfferVO? = AdventDayOfferMapper(this)
