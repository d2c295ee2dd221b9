/*
 * Emits one result, the loyalty status loaded from the repository's data source, as is, with no
 * failure handling or dispatcher switch.
 */
package unnamed

import ru.ralnotra.android.repository.loyalty.impl.LoyaltyRepositoryImpl

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto

internal class LoyaltyStatusSourceCoroutine(
    private val repository: LoyaltyRepositoryImpl
) {
    suspend operator fun invoke(data: LiveDataScope<Result<LoyaltyStatusDto>>) {
        data.emit(repository.dataSource.loadStatus())
    }
}
