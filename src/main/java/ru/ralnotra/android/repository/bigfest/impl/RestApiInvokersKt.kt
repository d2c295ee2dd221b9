package ru.ralnotra.android.repository.bigfest.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.response.BigfestDailyOptionSelectDto
import ru.ralnotra.android.datasource.api.model.response.BigfestInfoResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestSecretOfferSelectDto
import ru.ralnotra.android.datasource.api.model.response.BigfestUserActionsResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestUserSpinResponse

/**
 * Inside the extension body, the member function takes precedence over the extension, so this
 * calls the API member rather than recursing.
 */
internal suspend fun McDonaldsApi.getBigfestInfo(): Result<BigfestInfoResponse> = getBigfestInfo()

internal suspend fun McDonaldsApi.getBigfestUserActions(): Result<BigfestUserActionsResponse> = getBigfestUserActions()

/**
 * The Boolean is sent as offerSelect in the request body; the response carries the updated user
 * actions.
 */
internal suspend fun McDonaldsApi.selectBigfestSecret(secret: Boolean): Result<BigfestUserActionsResponse> =
    selectBigfestSecret(BigfestSecretOfferSelectDto(offerSelect = secret))

internal suspend fun McDonaldsApi.selectBigfestDaily(optionId: Int): Result<BigfestUserActionsResponse> =
    selectBigfestDaily(BigfestDailyOptionSelectDto(optionId = optionId))

/**
 * Reuses the daily selection DTO for the morning selection; only the endpoint differs.
 */
internal suspend fun McDonaldsApi.selectBigfestMorning(optionId: Int): Result<BigfestUserActionsResponse> =
    selectBigfestMorning(BigfestDailyOptionSelectDto(optionId = optionId))

internal suspend fun McDonaldsApi.getBigfestUserSpin(): Result<BigfestUserSpinResponse> = getBigfestUserSpin()
