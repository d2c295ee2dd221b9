/*
 * Maps the Bigfest server responses into domain models: user actions, action templates, event
 * configs and wheel spins. Required fields go through requireNotNull, which throws
 * IllegalArgumentException, and unknown numeric codes go through error(), which throws
 * IllegalStateException. Only mapUserActions turns such failures into a Result, via runCatching
 * and toResult; mapInfo and mapUserSpin let them reach the caller. Server timestamps arrive in
 * seconds and are multiplied by 1_000 into milliseconds.
 */
package unnamed

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestActionSubtype
import ru.ralnotra.android.common.model.bigfest.BigfestActionTemplate
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.bigfest.BigfestConfig
import ru.ralnotra.android.common.model.bigfest.BigfestImage
import ru.ralnotra.android.common.model.bigfest.BigfestInfo
import ru.ralnotra.android.common.model.bigfest.BigfestUserAction
import ru.ralnotra.android.common.model.bigfest.BigfestUserSpin
import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState
import ru.ralnotra.android.common.model.toResult
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam
import ru.ralnotra.android.datasource.api.model.response.BigfestActionTemplateDto
import ru.ralnotra.android.datasource.api.model.response.BigfestDistributionActionsResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestInfoResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestUserActionDto
import ru.ralnotra.android.datasource.api.model.response.BigfestUserSpinResponse

fun mapUserActions(
    response: BigfestDistributionActionsResponse,
    channel: String
): Result<List<BigfestUserAction>> =
    runCatching {
        val distributionChannel = DistributionChannel.DELIVERY
        // Any channel string other than the delivery analytics value, including an unknown one,
        // selects the mop lists.
        val isDff = (channel == distributionChannel.toAnalyticsParam())
        val userActions = if (isDff) response.dff.userActions else response.mop.userActions
        // A null list gives an empty success, but a single malformed entry makes the whole call an
        // error result.
        return@runCatching userActions?.map { mapUserAction(it) } ?: emptyList()
    }.toResult()

/**
 * Id, type, public title and Android image are mandatory, while sorting and cashback default to 0.
 * The purchase images stay null here; only mapUserSpin fills them.
 */
fun mapActionTemplate(dto: BigfestActionTemplateDto): BigfestActionTemplate {
    val templateId = requireNotNull(dto.id)
    val type = when (requireNotNull(dto.type)) {
        0 -> BigfestActionType.DAILY
        1 -> BigfestActionType.SURPRISE
        2 -> BigfestActionType.MORNING
        3 -> BigfestActionType.BONUSES
        else -> error("Unknown server template type")
    }
    // Unlike type, subtype is not passed through requireNotNull, so a null subtype reaches the
    // else branch and throws just like an unknown code.
    val subtype = when (dto.subtype) {
        0 -> BigfestActionSubtype.OFFER
        1 -> BigfestActionSubtype.BONUS_POINTS
        else -> error("Unknown server template type")
    }
    val title = requireNotNull(dto.titlePublic)
    val sorting = dto.sorting ?: 0
    val image = requireNotNull(dto.images?.android)
    val cashback = dto.cashback ?: 0
    return BigfestActionTemplate(
        id = templateId,
        type = type,
        subtype = subtype,
        title = title,
        sorting = sorting,
        image = image,
        purchaseImage = null,
        thanksForPurchaseImage = null,
        cashback = cashback
    )
}

fun mapUserAction(dto: BigfestUserActionDto): BigfestUserAction {
    val templateId = requireNotNull(dto.templateId)
    // For example, 90 seconds becomes 90000 milliseconds.
    val availabilityTimestamp = requireNotNull(dto.availabilityTimestamp) * 1_000 // s to ms
    // Status 1 maps to not used and 5 to used; any other code throws.
    val isUsed = when (requireNotNull(dto.status)) {
        1 -> false
        5 -> true
        else -> error("Unknown server action status")
    }
    val offerUid = requireNotNull(dto.offerId)
    return BigfestUserAction(
        offerUid = offerUid,
        templateId = templateId,
        availabilityTimestamp = availabilityTimestamp,
        isUsed = isUsed
    )
}

fun mapInfo(response: BigfestInfoResponse): BigfestInfo {
    // sortedWith is stable, so templates with equal sorting values, including missing ones
    // defaulted to 0, keep their server order.
    val comparator = Comparator<BigfestActionTemplate> { a, b ->
        compareValues(a.sorting, b.sorting)
    }
    // A missing dff or mop block or list gives an empty list, but any malformed template inside
    // one throws out of mapInfo.
    val actionTemplatesDff = response.dff?.actionTemplates?.map { mapActionTemplate(it) }
        ?.sortedWith(comparator) ?: emptyList()
    val actionTemplatesMop = response.mop?.actionTemplates?.map { mapActionTemplate(it) }
        ?.sortedWith(comparator) ?: emptyList()
    val userActionsDff = response.dff?.userActions?.map { mapUserAction(it) } ?: emptyList()
    val userActionsMop = response.mop?.userActions?.map { mapUserAction(it) } ?: emptyList()
    // A null configs list throws. Every config gets the same localTimestamp and spin, both built
    // from top-level response fields rather than from the config itself.
    val configs = requireNotNull(response.configs).map {
        val localTimestamp = requireNotNull(response.serverLocalTimestamp)
        // A spin exists only when both templateId and status are present. Even then it is a
        // placeholder with no actions and award ids 0, and the templateId value is not copied.
        val spin = if (response.templateId != null && response.status != null) {
            BigfestUserSpin(
                actions = emptyList(),
                firstAwardTemplateId = 0,
                secondAwardTemplateId = 0,
                state = BigfestWheelAwardState.fromCode(response.status)
            )
        } else {
            null
        }
        val start = requireNotNull(it.startTimestamp) * 1_000
        val teaser = requireNotNull(it.teaserTimestamp) * 1_000
        val end = requireNotNull(it.endTimestamp) * 1_000
        // Both checks are strict: start 100, teaser 200 and end 300 passes, but a teaser equal to
        // the end throws and aborts the whole mapInfo call.
        require(start < teaser)
        require(teaser < end)
        BigfestConfig(
            id = requireNotNull(it.id),
            localTimestamp = localTimestamp * 1_000,
            start = start,
            teaser = teaser,
            end = end,
            rulesUrl = it.rulesLink,
            images = BigfestImage(
                breakfast = it.breakfastImages?.android ?: Image(null, null),
                daily = it.dailyImages?.android ?: Image(null, null),
                secret = it.secretImages?.android ?: Image(null, null)
            ),
            userSpin = spin,
            dailyBannerText = it.dailyBannerText.orEmpty()
        )
    }
    return BigfestInfo(
        configs = configs,
        actionTemplatesDff = actionTemplatesDff,
        actionTemplatesMop = actionTemplatesMop,
        userActionsDff = userActionsDff,
        userActionsMop = userActionsMop
    )
}

/**
 * Unlike mapActionTemplate, this mapping tolerates gaps: a missing id becomes 0, a missing title
 * becomes empty, and a missing image stays null. An unknown or null type or subtype still throws.
 */
fun mapUserSpin(response: BigfestUserSpinResponse): BigfestUserSpin {
    val actions = (response.actionTemplates?.map {
        BigfestActionTemplate(
            id = it.id ?: 0,
            type = when (it.type) {
                0 -> BigfestActionType.DAILY
                1 -> BigfestActionType.SURPRISE
                2 -> BigfestActionType.MORNING
                3 -> BigfestActionType.BONUSES
                else -> error("Unknown server template type")
            },
            subtype = when (it.subtype) {
                0 -> BigfestActionSubtype.OFFER
                1 -> BigfestActionSubtype.BONUS_POINTS
                else -> error("Unknown server template type")
            },
            title = it.titlePublic.orEmpty(),
            sorting = 0,
            image = it.images?.android,
            cashback = it.cashback ?: 0,
            purchaseImage = it.imageWithPrice?.android,
            thanksForPurchaseImage = it.imageWithoutPrice?.android
        )
    } ?: emptyList())
    // A missing award result is reported as template id 0.
    val firstAwardTemplateId = response.firstResult?.id ?: 0
    val secondAwardTemplateId = response.secondResult?.id ?: 0
    return BigfestUserSpin(
        actions = actions,
        firstAwardTemplateId = firstAwardTemplateId,
        secondAwardTemplateId = secondAwardTemplateId,
        state = BigfestWheelAwardState.fromCode(response.status)
    )
}
