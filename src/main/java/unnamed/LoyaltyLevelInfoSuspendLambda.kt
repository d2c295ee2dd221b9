/*
 * Loads loyalty level progress from the repository's data source and converts the DTO into a
 * LoyaltyLevelsState. Missing numbers default to zero and missing lists default to empty, so a
 * successful response always yields a fully populated state. Errors keep no detail from the
 * source.
 */
package unnamed

import ru.ralnotra.android.repository.loyalty.impl.LoyaltyRepositoryImpl

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.LoyaltyLevelProgressDto

internal class LoyaltyLevelInfoSuspendLambda(
    private val repository: LoyaltyRepositoryImpl
) {
    suspend operator fun invoke(): Result<LoyaltyLevelsState> {
        val dto: Result<LoyaltyLevelProgressDto> = repository.dataSource.getLoyaltyLevelProgress()
        return when (dto) {
            is Result.Success -> {
                val currentLevelId = dto.data.levelId
                // A null or unmatched levelId falls back to LEVEL_FIRST instead of failing.
                val levelById = LoyaltyLevel.entries.firstOrNull { it.id == currentLevelId }
                    ?: LoyaltyLevel.LEVEL_FIRST // Текущий уровень лояльности
                val purchases = dto.data.purchaseCount ?: 0
                // Each level's null levelId, needMoney or id becomes 0, and a null levels list
                // becomes empty.
                val levels = dto.data.levels?.map {
                    LoyaltyLevelsState.LevelInfo(
                        progress = it.progress,
                        levelId = it.levelId ?: 0,
                        needMoney = it.needMoney ?: 0,
                        id = it.id ?: 0
                    )
                } ?: emptyList()
                val dataByNonBaseLevel = LoyaltyLevelsState.LevelProgressInfo(
                    needPurchase = dto.data.levelProgress?.needPurchase ?: 0,
                    needPurchaseMonth = dto.data.levelProgress?.needPurchaseMonth.orEmpty(),
                    progress = (dto.data.levelProgress?.progress ?: 0f).toInt(),
                    reward = dto.data.levelProgress?.reward ?: emptyList()
                )
                Result.Success(
                    LoyaltyLevelsState(
                        levelById,
                        purchases,
                        levels,
                        dataByNonBaseLevel
                    )
                )
            }
            is Result.Error -> {
                // Whatever error the source returned is replaced by UnknownError with both
                // arguments null.
                Result.Error(
                    Failure.UnknownError(
                        null,
                        null
                    )
                )
            }
        }
    }
}
