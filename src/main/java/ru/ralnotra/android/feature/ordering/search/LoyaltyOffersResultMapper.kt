package ru.ralnotra.android.feature.ordering.search

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.OffersSection

/**
 * Maps [Result] with [List] of [OffersSection] to [OffersSection] list or empty [List].
 */
internal object LoyaltyOffersResultMapper : (Result<List<OffersSection>>) -> List<OffersSection> {

    override fun invoke(source: Result<List<OffersSection>>): List<OffersSection> {
        // A failure becomes an empty list, so the loyalty offers section simply disappears.
        return source.getOrNull().orEmpty()
    }
}
