/*
 * Contract for observing lists of offer sections bound to BindParams, for either a single
 * parameter set or a pair, wrapped in Result and BoundData.
 */
package ru.ralnotra.android.domain.offers

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OffersSection

interface BoundOfferSectionsProvider {
    operator fun invoke(params: BindParams<Unit>): LiveData<Result<BoundData<List<OffersSection>>>>
    fun invokeByPair(params: Pair<BindParams<Unit>, BindParams<Unit>>): LiveData<Result<BoundData<List<OffersSection>>>>
}
