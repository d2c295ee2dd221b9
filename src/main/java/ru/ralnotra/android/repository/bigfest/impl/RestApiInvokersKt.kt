/*
 * Provides suspend wrappers over the API that the bigfest repository calls. The info, user-actions
 * and spin reads take no arguments and return the API's Result as is. The three select calls pack
 * an id and an optional channel into a request body and get back user actions, which the
 * conversion above turns into the mop and dff pair. Failures reach the caller as Result values.
 */
package ru.ralnotra.android.repository.bigfest.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam
import ru.ralnotra.android.datasource.api.model.response.BigfestDailyOptionSelectDto
import ru.ralnotra.android.datasource.api.model.response.BigfestInfoResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestSecretOfferSelectDto
import ru.ralnotra.android.datasource.api.model.response.BigfestUserActionsResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestUserSpinResponse

/**
 * The repository serves the pickup channel (mop), whose config comes first, as the advent
 * repository does.
 */
internal val PICKUP_CHANNEL: String = DistributionChannel.RESTAURANT.toAnalyticsParam()

internal suspend fun McDonaldsApi.getBigfestInfo(): Result<BigfestInfoResponse> = getBigfestInfo()

internal suspend fun McDonaldsApi.getBigfestUserActions(): Result<BigfestUserActionsResponse> = getBigfestUserActions()

/**
 * The template id and the channel are sent in the request body; the response carries the updated
 * user actions.
 */
internal suspend fun McDonaldsApi.selectBigfestSecret(templateId: Int, channelType: String?): Result<BigfestUserActionsResponse> =
    selectBigfestSecret(BigfestSecretOfferSelectDto(templateId, channelType))

/**
 * Daily and morning selections send the same DTO type and differ only in which API method receives
 * it.
 */
internal suspend fun McDonaldsApi.selectBigfestDaily(optionId: Int, channelType: String?): Result<BigfestUserActionsResponse> =
    selectBigfestDaily(BigfestDailyOptionSelectDto(optionId, channelType))

internal suspend fun McDonaldsApi.selectBigfestMorning(optionId: Int, channelType: String?): Result<BigfestUserActionsResponse> =
    selectBigfestMorning(BigfestDailyOptionSelectDto(optionId, channelType))

internal suspend fun McDonaldsApi.getBigfestUserSpin(): Result<BigfestUserSpinResponse> = getBigfestUserSpin()
