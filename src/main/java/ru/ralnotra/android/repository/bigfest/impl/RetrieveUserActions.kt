package ru.ralnotra.android.repository.bigfest.impl

import ru.ralnotra.android.common.model.Result

/**
 * Success responses map to the domain model, while an Error is passed through unchanged to the
 * caller.
 */
internal suspend fun BigfestRepositoryImpl.retrieveUserActions() = when (val response = api.getBigfestUserActions()) {
    is Result.Success -> response.data.toDomainModel()
    is Result.Error -> response
}
