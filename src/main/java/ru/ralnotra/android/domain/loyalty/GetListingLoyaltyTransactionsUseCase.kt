/*
 * Exposes a paged listing of loyalty transactions that follows the authorization state. Each
 * emission of isUserAuthorizedUseCase replaces the whole Listing via switchMap. Authorized users
 * get the repository's listing with pages of PAGE_SIZE. Others get a hand-built empty listing
 * whose load state already reports an authorization failure.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Listing
import ru.ralnotra.android.common.model.LoadState
import ru.ralnotra.android.common.model.loyalty.LoyaltyTransaction
import ru.ralnotra.android.common.util.ListDataSource
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetListingLoyaltyTransactionsUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) {

    operator fun invoke(): LiveData<Listing<LoyaltyTransaction>> {
        return isUserAuthorizedUseCase().switchMap { isAuthorized ->
            if (isAuthorized) {
                MutableLiveData(loyaltyRepository.getLoyaltyTransactions(PAGE_SIZE))
            } else {
                // Both fetching and notification for the placeholder list run on the main
                // dispatcher's executor.
                val executor = Dispatchers.Main.asExecutor()
                // The backing data source holds an empty list, so the placeholder PagedList never
                // has items to page in.
                val dataSource = ListDataSource<LoyaltyTransaction>(emptyList())
                val pagedList = PagedList.Builder(dataSource, PAGE_SIZE)
                    .setNotifyExecutor(executor)
                    .setFetchExecutor(executor)
                    .build()
                val emptyList = MutableLiveData(pagedList)
                // Starting in Failed(AuthError) lets observers tell a signed-out empty list from a
                // loaded empty one.
                val loadingState = MutableLiveData<LoadState>(LoadState.Failed(IOFailure.AuthError))
                // Refresh and retry are no-ops, refreshState never receives a value and emptyEvent
                // is null.
                val newListing = Listing(
                    pagedList = emptyList,
                    loadState = loadingState,
                    refreshState = MutableLiveData(),
                    refresh = {},
                    retry = {},
                    emptyEvent = null
                )
                MutableLiveData(newListing)
            }
        }
    }

    companion object {
        /**
         * One value, 25, serves both as the repository page size and as the placeholder list's
         * page size.
         */
        private const val PAGE_SIZE = 25
    }
}
