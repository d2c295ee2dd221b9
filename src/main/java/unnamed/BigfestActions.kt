/*
 * Works out the user's Bigfest state for a distribution channel. DELIVERY reads the dff templates
 * and user actions, and every other channel reads the mop ones. selectBigfestAction pairs the
 * first user action with a template whose type is allowed. buildDailyActionOptions lists the DAILY
 * and MORNING templates.
 */
package unnamed

import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.bigfest.BigfestDailyActionOption
import ru.ralnotra.android.common.model.bigfest.BigfestInfo
import ru.ralnotra.android.common.model.bigfest.BigfestUserAction
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * actionTypes must not be empty, because the Undefined fallback reads its first element.
 */
fun selectBigfestAction(
    bigfestInfo: BigfestInfo,
    actionTypes: List<BigfestActionType>,
    orderActions: List<BigfestUserAction>?,
    morningActionCooldownTime: Long,
    distributionChannel: DistributionChannel
): BigfestAction {
    val actionTemplates = if (distributionChannel == DistributionChannel.DELIVERY) {
        bigfestInfo.dffActionTemplates
    } else {
        bigfestInfo.mopActionTemplates
    }.let { templates ->
        templates
    }

    // A non-null orderActions replaces the stored user actions entirely. An empty list therefore
    // always leads to Undefined.
    val actions = if (distributionChannel == DistributionChannel.DELIVERY) {
        bigfestInfo.dffUserActions
    } else {
        bigfestInfo.mopUserActions
    }.let { actions ->
        orderActions ?: actions
    }

    // config entries are chosen by position: index 1 for DELIVERY and 0 otherwise. A missing entry
    // gives null, so Undefined then carries a null userSpin.
    val config = if (distributionChannel == DistributionChannel.DELIVERY) {
        bigfestInfo.config.getOrNull(1)
    } else {
        bigfestInfo.config.getOrNull(0)
    }.let { config ->
        config
    }

    // Say the actions are [a(templateId=5), b(templateId=7)], the only template is id 7 with type
    // DAILY, and actionTypes is [DAILY]. Then a is skipped, and the result is Defined with b's id,
    // expiry and consumed flag and template 7's fields.
    return actions.firstNotNullOfOrNull { action ->
        action to (actionTemplates.find { it.id == action.templateId && it.type in actionTypes } ?: return@firstNotNullOfOrNull null)
    }?.let { (action, actionTemplate) ->
        BigfestAction.Defined(
            actionTemplate.type,
            actionTemplate.subtype,
            action.isConsumed,
            actionTemplate.titlePublic,
            actionTemplate.image,
            action.id,
            action.expirationTimeMillis,
            morningActionCooldownTime,
            null,
            actionTemplate.cashback,
        )
    } ?: BigfestAction.Undefined(actionTypes[0], config?.userSpin)
}

/**
 * Keeps the channel's DAILY and MORNING templates in template order and returns them in a new
 * mutable ArrayList.
 */
fun buildDailyActionOptions(bigfestInfo: BigfestInfo, distributionChannel: DistributionChannel): ArrayList<BigfestDailyActionOption> {
    return when (distributionChannel) {
        DistributionChannel.DELIVERY  -> bigfestInfo.dffActionTemplates
        else                     -> bigfestInfo.mopActionTemplates
    }.mapNotNull { actionTemplate ->
        if (actionTemplate.type !in listOf(BigfestActionType.DAILY, BigfestActionType.MORNING)) {
            return@mapNotNull null
        }
        BigfestDailyActionOption(
            templateId = actionTemplate.id,
            type = actionTemplate.type,
            title = actionTemplate.titlePublic,
            imageUrl = actionTemplate.image,
        )
    }.let { options -> ArrayList(options) }
}
