/*
 * Selects a daily option by template id over PICKUP_CHANNEL; success maps to domain user actions,
 * and an Error is returned unchanged.
 */
package ru.ralnotra.android.repository.bigfest.impl

import ru.ralnotra.android.common.model.Result

internal suspend fun BigfestRepositoryImpl.selectDailyOptionUserActions(optionTemplateId: Int) =
    when (val response = api.selectBigfestDaily(optionTemplateId, PICKUP_CHANNEL)) {
        is Result.Success -> response.data.toDomainModel()
        is Result.Error -> response
    }
