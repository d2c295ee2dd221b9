/*
 * Gives the widget domain layer the loyalty status by passing the API call's Result through
 * unchanged, with no caching, mapping or error handling of its own.
 */
package ru.ralnotra.android.repository.loyalty.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto
import ru.ralnotra.android.domain.loyalty.WidgetLoyaltyRepository

class WidgetLoyaltyRepositoryImpl(
        private val api: McDonaldsApi
) : WidgetLoyaltyRepository {

    override fun getLoyaltyStatus(): Result<LoyaltyStatusDto> {
        return api.getLoyaltyStatus()
    }
}
