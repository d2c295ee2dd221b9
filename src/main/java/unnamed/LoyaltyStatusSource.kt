/*
 * Contract for fetching the loyalty status, wrapped in a Result.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto

interface LoyaltyStatusSource {
    fun getLoyaltyStatus(): Result<LoyaltyStatusDto>
}
