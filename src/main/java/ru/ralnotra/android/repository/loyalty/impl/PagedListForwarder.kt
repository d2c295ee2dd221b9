/*
 * Copies each emitted paged list of loyalty transactions, null included, unchanged into the target
 * MediatorLiveData.
 */
package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagedList
import ru.ralnotra.android.common.model.loyalty.LoyaltyTransaction

/**
 * @suppress
 */
class PagedListForwarder(
    private val target: MediatorLiveData<PagedList<LoyaltyTransaction>>
) : Function1<PagedList<LoyaltyTransaction>?, Unit> {

    override fun invoke(list: PagedList<LoyaltyTransaction>?) {
        // The value is set synchronously, so calls must come on the main thread.
        target.value = list
    }
}
