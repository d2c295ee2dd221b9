package ru.ralnotra.android.repository.advent.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.response.AdventUserActionsResponse

class AdventOfferSelector(
    private val repository: AdventRepositoryImpl
) {

    /**
     * Returns the API result directly; this call neither stores the selection nor updates the
     * cache.
     */
    suspend fun select(): Result<AdventUserActionsResponse> {
        return repository.api.selectAdventOffer()
    }
}
