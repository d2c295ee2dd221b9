/*
 * Builds the loyalty status source for an authorization flag: a true flag first fires the
 * repository's transactionsRefreshTrigger, and either way a new status source from
 * createApiLoyaltyStatusSource is returned.
 */
package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto

@Suppress("RedundantVisibilityModifier")
private class StatusCacheSource(private val repository: LoyaltyRepositoryImpl) :
    Function1<Boolean, LiveData<Result<LoyaltyStatusDto?>>?> {

    public override fun invoke(value: Boolean): LiveData<Result<LoyaltyStatusDto?>>? {
        if (value) {
            repository.transactionsRefreshTrigger.invoke()
        }
        return repository.createApiLoyaltyStatusSource()
    }
}
