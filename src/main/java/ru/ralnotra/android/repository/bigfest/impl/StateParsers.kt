package ru.ralnotra.android.repository.bigfest.impl

import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionTemplate
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.bigfest.BigfestDailyActionOption
import ru.ralnotra.android.common.model.bigfest.BigfestInfo
import ru.ralnotra.android.common.model.bigfest.BigfestUserAction

/**
 * Парсит текущее состояние [BigfestInfo] и возвращает активное действие [BigfestAction] включающее в себя
 * как данные действия, так и шаблон действия из [actionTemplates]. В случае отсутствия у пользователя
 * подходящих действий возвращается [BigfestAction.Undefined] с первым из искомых типов.
 *
 * @param type         Искомые типы действия.
 * @param actions      Список действий пользователя, используемый вместо [BigfestInfo.userActions].
 * @param nowInMillis  Текущее время, предпочтительно скоррелированное с серверным.
 *
 * @return Текущее действие пользователя.
 */
fun BigfestInfo.extractAction(
        type: List<BigfestActionType>,
        actions: List<BigfestUserAction>? = null,
        nowInMillis: Long): BigfestAction {
    var action: BigfestUserAction? = null
    var template: BigfestActionTemplate? = null

    // Поиск первого действия пользователя, шаблон которого имеет один из указанных типов.
    for (candidate in actions ?: mopUserActions) {
        // Templates are matched by id and by type together, so a candidate whose template exists
        // but has another type is skipped and the loop moves on.
        template = mopActionTemplates.firstOrNull { actionTemplate ->
            actionTemplate.id == candidate.templateId && type.contains(actionTemplate.type)
        }

        // Stop at the first match: the order of the user action list decides which action wins
        // when several fit.
        if (template != null) {
            action = candidate
            break
        }
    }

    // Both are checked because the loop can end with template null from the last candidate; with
    // an empty type list, type[0] throws here.
    if (action == null || template == null) {
        return BigfestAction.Undefined(type[0], config.getOrNull(0)?.userSpin)
    }

    // nowInMillis is passed through so the result can be judged against expiration without reading
    // the clock again.
    val userAction = BigfestAction.Defined(
            template.type,
            template.subtype,
            action.isConsumed,
            template.titlePublic,
            template.image,
            action.offerId,
            action.expirationTimeMillis,
            nowInMillis,
            false,
            template.cashback)

    return userAction
}

fun BigfestInfo.extractCycleDailyOptions() =
        mopActionTemplates.mapNotNull {
            // Only MORNING and DAILY templates become options; every other type is dropped,
            // keeping template order.
            when (it.type) {
                BigfestActionType.MORNING,
                BigfestActionType.DAILY ->
                    BigfestDailyActionOption(it.id, it.type, it.titlePublic, it.image)
                else ->
                    null
            }
        }
