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
 * Returns null unless both templateId and status are present; the -1 fallback is unreachable after
 * the null check.
 */
private fun toBigfestUserSpinDomainModel(response: BigfestInfoResponse): BigfestUserSpin? {
    return if (response.templateId != null && response.status != null) {
        BigfestUserSpin(response.templateId?.toLong() ?: -1L,
            BigfestWheelAwardState.get(
                response.status
            )
        )
    } else {
        null
    }
}

/**
 * Server timestamps are in seconds and are multiplied by 1000 to get milliseconds, e.g. 1600000000
 * becomes 1600000000000.
 */
private fun toDomainModel(dto: BigfestConfigDto, timestamp: Long, userSpin: BigfestUserSpin?): BigfestConfig {
    val teaserTimestamp = requireNotNull(dto.teaserTimestamp) * 1000L
    val startTimestamp = requireNotNull(dto.startTimestamp) * 1000L
    val endTimestamp = requireNotNull(dto.endTimestamp) * 1000L
    // Throws IllegalArgumentException unless teaser < start < end; the public wrappers turn this
    // into a failed Result.
    require(teaserTimestamp < startTimestamp && startTimestamp < endTimestamp)

    return BigfestConfig(
        id = requireNotNull(dto.id).toLong(),
        serverTimestamp = timestamp * 1000L,
        teaserTimestamp = requireNotNull(dto.teaserTimestamp) * 1000L,
        startTimestamp = requireNotNull(dto.startTimestamp) * 1000L,
        endTimestamp = requireNotNull(dto.endTimestamp) * 1000L,
        rulesLink = dto.rulesLink,
        images = toBigfestImages(dto),
        userSpin = userSpin,
        dailyBannerText = dto.dailyBannerText.orEmpty(),
        breakfastBannerText = dto.breakfastBannerText.orEmpty()
    )
}

private fun toBigfestImages(dto: BigfestConfigDto): BigfestImage = BigfestImage(
    morning = dto.breakfastImages?.android ?: Image.createDummyImage(),
    daily = dto.dailyImages?.android ?: Image.createDummyImage(),
    secret = dto.secretImages?.android ?: Image.createDummyImage()
)

/**
 * Throws if templateId, availabilityTimestamp, offerId or status is missing, or the status is not
 * 1 or 5.
 */
private fun toDomainModel(dto: BigfestUserActionDto): BigfestUserAction {
    return BigfestUserAction(
        templateId = requireNotNull(dto.templateId).toInt(),
        availabilityTimestamp = requireNotNull(dto.availabilityTimestamp) * 1000L,
        consumed = dto.isConsumed(),
        actionId = requireNotNull(dto.offerId)
    )
}

/**
 * A missing templateId maps to 0, unlike the -1 used when the spin comes from the info response.
 */
private fun toDomainModel(dto: BigfestUserSpinDto) = BigfestUserSpin(
    templateId = dto.templateId?.toLong() ?: 0L,
    awardState = BigfestWheelAwardState.get(dto.status)
)

private fun toDomainModel(dto: BigfestActionTemplateDto): BigfestActionTemplate {
    val id = requireNotNull(dto.id)

    // Any type outside 0..3 rejects the whole response, not just this template.
    val type = when (requireNotNull(dto.type)) {
        0 -> BigfestActionType.DAILY
        1 -> BigfestActionType.SURPRISE
        2 -> BigfestActionType.MORNING
        3 -> BigfestActionType.BONUSES
        else -> throw UnsupportedOperationException("Unknown server template type")
    }

    // A null subtype also reaches the else branch and throws.
    val subtype = when (dto.subtype) {
        0 -> BigfestActionSubtype.OFFER
        1 -> BigfestActionSubtype.BONUS_POINTS
        else -> throw UnsupportedOperationException("Unknown server template type")
    }

    return BigfestActionTemplate(
        id = id,
        type = type,
        subtype = subtype,
        title = requireNotNull(dto.titlePublic),
        sorting = dto.sorting ?: 0,
        image = requireNotNull(dto.images?.android)
    )
}

/**
 * Status 1 means available, 5 consumed; any other value throws.
 */
private fun BigfestUserActionDto.isConsumed(): Boolean = when (requireNotNull(this.status)) {
    1 -> false
    5 -> true
    else -> throw UnsupportedOperationException("Unknown server action status")
}

/**
 * Every exception thrown during conversion is caught by runCatching and returned as a failed
 * Result.
 */
fun BigfestInfoResponse.toDomainModel(): Result<BigfestInfo> = runCatching { toDomainModelUnsafe(this) }.toResult()

/**
 * Only the first config is used; an empty configs list throws NoSuchElementException. Templates
 * are ordered by sorting, with null treated as 0.
 */
private fun toDomainModelUnsafe(response: BigfestInfoResponse): BigfestInfo = BigfestInfo(
    config = toDomainModel(
        dto = requireNotNull(response.configs).first(),
        timestamp = requireNotNull(response.serverLocalTimestamp).toLong(),
        userSpin = toBigfestUserSpinDomainModel(response)
    ),
    actionTemplates = requireNotNull(response.actionTemplates?.map { toDomainModel(it) }).sortedBy { it.sorting },
    userActions = requireNotNull(response.userActions?.map { toDomainModel(it) })
)

fun BigfestUserActionsResponse.toDomainModel(): Result<List<BigfestUserAction>> =
    runCatching { toDomainModelUnsafe(this) }.toResult()

/**
 * A null userActions list becomes empty rather than an error, unlike the info response.
 */
private fun toDomainModelUnsafe(response: BigfestUserActionsResponse): List<BigfestUserAction> =
    response.userActions?.map { toDomainModel(it) } ?: emptyList()

fun BigfestUserSpinResponse.toDomainModel(): Result<BigfestUserSpin> = runCatching { toDomainModelUnsafe(this) }.toResult()

/**
 * A missing userSpin yields the dummy spin instead of a failure.
 */
private fun toDomainModelUnsafe(response: BigfestUserSpinResponse): BigfestUserSpin =
    response.userSpin?.run(::toDomainModel) ?: BigfestUserSpin.createDummy()
