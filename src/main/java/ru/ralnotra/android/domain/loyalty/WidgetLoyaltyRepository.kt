/*
 * Synchronous loyalty-status lookup returning the API status model in a Result.
 */
package ru.ralnotra.android.domain.loyalty

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto

interface WidgetLoyaltyRepository {
    fun getLoyaltyStatus(): Result<LoyaltyStatusDto>
}
