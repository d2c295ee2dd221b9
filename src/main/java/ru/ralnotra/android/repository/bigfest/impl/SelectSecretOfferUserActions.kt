package ru.ralnotra.android.repository.bigfest.impl

import ru.ralnotra.android.common.model.Result

/**
 * Success maps to the domain model and an Error is returned as is.
 */
internal suspend fun BigfestRepositoryImpl.selectSecretOfferUserActions(isFinalSelect: Boolean) =
    when (val response = selectBigfestSecret(api, isFinalSelect)) {
        is Result.Success -> response.data.toDomainModel()
        is Result.Error -> response
    }
