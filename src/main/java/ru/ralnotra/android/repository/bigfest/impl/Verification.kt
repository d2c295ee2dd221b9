/*
 * Checks that every user action references a known template and that at most one action falls in
 * each of the daily, surprise-or-bonuses and morning groups.
 */
package ru.ralnotra.android.repository.bigfest.impl

import ru.ralnotra.android.common.model.bigfest.BigfestActionTemplate
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.bigfest.BigfestUserAction

/**
 * Проверяет корректность конфигурации пользовательских действий. Например, не может существовать два похожих
 * по типу действия. В случае нарушения логики возвращает false.
 */
fun List<BigfestUserAction>.isActionsConfigurationOkay(templates: List<BigfestActionTemplate>): Boolean {
    var dailyCount = 0
    var surpriseCount = 0
    var morningCount = 0

    for (action in this) {
        // One action whose template id matches no template fails the whole check at once.
        val template = templates.firstOrNull { it.id == action.templateId } ?: return false

        // SURPRISE and BONUSES share one counter, so having one of each already fails.
        when (template.type) {
            BigfestActionType.DAILY ->
                dailyCount++

            BigfestActionType.SURPRISE,
            BigfestActionType.BONUSES ->
                surpriseCount++

            BigfestActionType.MORNING ->
                morningCount++

            else ->
                Unit
        }
    }

    // Other types are never counted, and an empty list yields true.
    return dailyCount <= 1 && surpriseCount <= 1 && morningCount <= 1
}
