/*
 * Stores a use case and an expiring-bonus flag, and hands both to resolveVisitType when invoked.
 */
package unnamed

class ComputeBonusLossActionCoroutine(
    private val useCase: GetBonusLossWarningStrategyUseCase,
    private val hasExpiringBonus: Boolean
) {
    suspend operator fun invoke() = GetBonusLossWarningStrategyUseCase.resolveVisitType(useCase, hasExpiringBonus)
}
