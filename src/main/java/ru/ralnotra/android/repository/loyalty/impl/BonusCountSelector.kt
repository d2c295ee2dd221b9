package ru.ralnotra.android.repository.loyalty.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto

/**
 * Позволяет выбрать количество доступных бонусов из состояния лояльности пользователя.
 */
private object BonusCountSelector : (Result<LoyaltyStatusDto>) -> Int? {
    /**
     * Returns null for any non-success result, so callers cannot tell an error from a missing
     * bonus count.
     */
    override fun invoke(value: Result<LoyaltyStatusDto>) = value.getOrNull()?.bonusCount
}
