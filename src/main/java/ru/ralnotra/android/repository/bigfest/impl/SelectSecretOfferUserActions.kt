package ru.ralnotra.android.repository.bigfest.impl

import ru.ralnotra.android.common.model.Result

/**
 * Success maps to the domain model and an Error is returned as is.
 */
internal suspend fun BigfestRepositoryImpl.selectSecretOfferUserActions(templateId: Int) =
    when (val response = api.selectBigfestSecret(templateId, PICKUP_CHANNEL)) {
        is Result.Success -> response.data.toDomainModel()
        is Result.Error -> response
    }
