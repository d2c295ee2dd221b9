/*
 * Extracts the offer from its BoundData wrapper; a null wrapper gives a null offer.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer

/**
 * Получаем предложение.
 *
 * @return: Offer
 */
internal object DetailsViewModelOffer : (BoundData<Offer>?) -> Offer? {

    override fun invoke(data: BoundData<Offer>?): Offer? {
        return data?.data
    }

}
