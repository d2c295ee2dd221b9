/*
 * Unwraps a loaded offer result with getOrNull, so code further on works with a nullable
 * BoundData<Offer> and must handle the null case itself.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer

/**
 * Определяем объект из оберток.
 *
 * @return: BoundData<Offer>
 */
internal object DetailsViewModelBoundOffer : (Result<BoundData<Offer>>) -> BoundData<Offer>? {

    override fun invoke(offerResult: Result<BoundData<Offer>>): BoundData<Offer>? {
        return offerResult.getOrNull()
    }

}
