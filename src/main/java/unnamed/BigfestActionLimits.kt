/*
 * Checks whether a user's performed actions stay within per-category limits. Each action is
 * matched to its template by id and counted as daily, surprise (bonuses share this count) or
 * morning, and at most one of each is allowed.
 */
package unnamed

import ru.ralnotra.android.common.model.bigfest.BigfestActionTemplate
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.bigfest.BigfestUserAction

object BigfestActionLimits {
    fun isWithinActionLimits(
        performedActions: List<BigfestUserAction>,
        allActions: List<BigfestActionTemplate>,
    ): Boolean {
        var dailyCount = 0
        var surpriseCount = 0
        var morningCount = 0
        for (action in performedActions) {
            // A performed action whose templateId matches no template fails the whole check at
            // once.
            val actionTemplate = allActions.find { template -> template.id == action.templateId }
                ?: return false
            when (actionTemplate.type) {
                BigfestActionType.DAILY -> dailyCount++
                BigfestActionType.SURPRISE, BigfestActionType.BONUSES -> surpriseCount++
                BigfestActionType.MORNING -> morningCount++
                else -> {
                    NoWhenBranchFailures.report()
                    return false
                }
            }
        }
        // Example: one DAILY and one BONUSES action pass, but a SURPRISE plus a BONUSES action
        // both count as surprise, giving 2, so the check fails; an empty list passes.
        return dailyCount <= 1 && surpriseCount <= 1 && morningCount <= 1
    }
}
