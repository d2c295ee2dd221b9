package ru.ralnotra.android.repository.bigfest.impl

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.toResult
import ru.ralnotra.android.common.model.bigfest.BigfestActionSubtype
import ru.ralnotra.android.common.model.bigfest.BigfestActionTemplate
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.bigfest.BigfestConfig
import ru.ralnotra.android.common.model.bigfest.BigfestImage
import ru.ralnotra.android.common.model.bigfest.BigfestInfo
import ru.ralnotra.android.common.model.bigfest.BigfestUserAction
import ru.ralnotra.android.common.model.bigfest.BigfestUserSpin
import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState
import ru.ralnotra.android.datasource.api.model.response.BigfestActionTemplateDto
import ru.ralnotra.android.datasource.api.model.response.BigfestConfigDto
import ru.ralnotra.android.datasource.api.model.response.BigfestInfoResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestUserActionDto
import ru.ralnotra.android.datasource.api.model.response.BigfestUserActionsResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestUserSpinDto
import ru.ralnotra.android.datasource.api.model.response.BigfestUserSpinResponse

/**
 * A spin is built only when both templateId and status are present. It then has no action
 * templates and a second result of -1; otherwise null is returned and no spin is attached.
 */
private fun toBigfestUserSpinDomainModel(response: BigfestInfoResponse): BigfestUserSpin? {
    return if (response.templateId != null && response.status != null) {
        BigfestUserSpin(emptyList(), response.templateId?.toInt() ?: -1, -1,
            BigfestWheelAwardState.fromCode(
                response.status
            )
        )
    } else {
        null
    }
}

/**
 * The three timestamps must be strictly increasing. For example, teaser 100, start 200 and end 300
 * seconds pass as 100000, 200000 and 300000 ms, while a start equal to the teaser fails require
 * and so fails the whole info Result.
 */
private fun toDomainModel(dto: BigfestConfigDto, timestamp: Long, userSpin: BigfestUserSpin?): BigfestConfig {
    val teaserTimestamp = requireNotNull(dto.teaserTimestamp) * 1000L
    val startTimestamp = requireNotNull(dto.startTimestamp) * 1000L
    val endTimestamp = requireNotNull(dto.endTimestamp) * 1000L
    require(teaserTimestamp < startTimestamp && startTimestamp < endTimestamp)

    return BigfestConfig(
        id = requireNotNull(dto.id).toLong(),
        localCityTimeMillis = timestamp * 1000L,
        teaserTimeMillis = requireNotNull(dto.teaserTimestamp) * 1000L,
        startTimeMillis = requireNotNull(dto.startTimestamp) * 1000L,
        endTimeMillis = requireNotNull(dto.endTimestamp) * 1000L,
        rulesLink = dto.rulesLink,
        images = toBigfestImages(dto),
        userSpin = userSpin,
        dailyBannerText = dto.dailyBannerText.orEmpty()
    )
}

/**
 * A missing image set falls back to a dummy image, so images never make the conversion fail.
 */
private fun toBigfestImages(dto: BigfestConfigDto): BigfestImage = BigfestImage(
    breakfast = dto.breakfastImages?.android ?: Image.createDummyImage(),
    daily = dto.dailyImages?.android ?: Image.createDummyImage(),
    secret = dto.secretImages?.android ?: Image.createDummyImage()
)

/**
 * Every field here is required; the status becomes isConsumed through the check below.
 */
private fun toDomainModel(dto: BigfestUserActionDto): BigfestUserAction {
    return BigfestUserAction(
        templateId = requireNotNull(dto.templateId).toInt(),
        expirationTimeMillis = requireNotNull(dto.availabilityTimestamp) * 1000L,
        isConsumed = dto.isConsumed(),
        offerId = requireNotNull(dto.offerId)
    )
}

/**
 * A missing result maps to template 0, unlike the -1 used when the spin comes from the info response.
 */
private fun toUserSpinDomainModel(response: BigfestUserSpinResponse) = BigfestUserSpin(
    actionTemplates = response.actionTemplates.orEmpty().map { toDomainModel(it) },
    firstResultTemplateId = response.firstResult?.id ?: 0,
    secondResultTemplateId = response.secondResult?.id ?: 0,
    status = BigfestWheelAwardState.fromCode(response.status)
)

/**
 * Type codes 0 to 3 and subtype codes 0 and 1 are accepted. A null subtype matches no branch and
 * throws like an unknown code. Title and the android image are required, while sorting and
 * cashback default to 0.
 */
private fun toDomainModel(dto: BigfestActionTemplateDto): BigfestActionTemplate {
    val id = requireNotNull(dto.id)

    val type = when (requireNotNull(dto.type)) {
        0 -> BigfestActionType.DAILY
        1 -> BigfestActionType.SURPRISE
        2 -> BigfestActionType.MORNING
        3 -> BigfestActionType.BONUSES
        else -> throw UnsupportedOperationException("Unknown server template type")
    }

    val subtype = when (dto.subtype) {
        0 -> BigfestActionSubtype.OFFER
        1 -> BigfestActionSubtype.BONUS_POINTS
        else -> throw UnsupportedOperationException("Unknown server template type")
    }

    return BigfestActionTemplate(
        id = id,
        type = type,
        subtype = subtype,
        titlePublic = requireNotNull(dto.titlePublic),
        sorting = dto.sorting ?: 0,
        image = requireNotNull(dto.images?.android),
        imageWithPrice = dto.imageWithPrice?.android,
        imageWithoutPrice = dto.imageWithoutPrice?.android,
        cashback = dto.cashback ?: 0
    )
}

/**
 * Status 1 means still available and 5 means consumed; any other code, or null, fails the
 * conversion.
 */
private fun BigfestUserActionDto.isConsumed(): Boolean = when (requireNotNull(this.status)) {
    1 -> false
    5 -> true
    else -> throw UnsupportedOperationException("Unknown server action status")
}

/**
 * One bad config, template or user action fails the whole Result, never a partial BigfestInfo.
 */
fun BigfestInfoResponse.toDomainModel(): Result<BigfestInfo> = runCatching { toDomainModelUnsafe(this) }.toResult()

/**
 * Every config is mapped, one a channel; an empty configs list gives an empty list. Templates
 * are ordered by sorting, with null treated as 0.
 */
private fun toDomainModelUnsafe(response: BigfestInfoResponse): BigfestInfo = BigfestInfo(
    config = requireNotNull(response.configs).map {
        // The spin is rebuilt for each config from the same top-level fields, so all configs get
        // equal spins.
        toDomainModel(
            dto = it,
            timestamp = requireNotNull(response.serverLocalTimestamp).toLong(),
            userSpin = toBigfestUserSpinDomainModel(response)
        )
    },
    mopActionTemplates = requireNotNull(response.mop?.actionTemplates?.map { toDomainModel(it) }).sortedBy { it.sorting },
    dffActionTemplates = requireNotNull(response.dff?.actionTemplates?.map { toDomainModel(it) }).sortedBy { it.sorting },
    mopUserActions = requireNotNull(response.mop?.userActions?.map { toDomainModel(it) }),
    dffUserActions = requireNotNull(response.dff?.userActions?.map { toDomainModel(it) })
)

/**
 * The user actions of the two channels, mop first, dff second.
 */
fun BigfestUserActionsResponse.toDomainModel(): Result<Pair<List<BigfestUserAction>, List<BigfestUserAction>>> =
    runCatching { toDomainModelUnsafe(this) }.toResult()

/**
 * Only the first entry of userActions is read. A null or empty list, or a missing channel, yields
 * empty lists instead of a failure. A present action with missing fields or an unknown status
 * still fails.
 */
private fun toDomainModelUnsafe(response: BigfestUserActionsResponse): Pair<List<BigfestUserAction>, List<BigfestUserAction>> =
    response.userActions?.firstOrNull().let { actions ->
        actions?.mop?.userActions.orEmpty().map { toDomainModel(it) } to
            actions?.dff?.userActions.orEmpty().map { toDomainModel(it) }
    }

/**
 * An action template with an unknown type or subtype fails the whole spin Result.
 */
fun BigfestUserSpinResponse.toDomainModel(): Result<BigfestUserSpin> = runCatching { toDomainModelUnsafe(this) }.toResult()

private fun toDomainModelUnsafe(response: BigfestUserSpinResponse): BigfestUserSpin =
    toUserSpinDomainModel(response)
