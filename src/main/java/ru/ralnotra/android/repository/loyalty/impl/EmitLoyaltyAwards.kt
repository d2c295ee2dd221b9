package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.LoyaltyAwardsDto

/**
 * Тянет [LoyaltyAwardsDto] с сервера и эмитит результат.
 */
private suspend fun LiveDataScope<Result<LoyaltyAwardsDto>>.emitLoyaltyAwards(
    repository: LoyaltyRepositoryImpl
) = emit(repository.api.getLoyaltyAwards())
