/*
 * Navigation contract that adds two replacement entry points, taking the same four arguments, to
 * BackNavigator's back navigation.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

interface UnavailableCartNavigator : BackNavigator {
    fun goToReplaceCartItem(
        cartItemId: String,
        distributionChannel: DistributionChannel,
        productId: String,
        selectedIds: LongArray
    )

    /**
     * Unlike goToReplaceCartItem, this returns LiveData of Event-wrapped string pairs, so the
     * caller observes results supplied later.
     */
    fun goToReplaceCartItemChoices(
        cartItemId: String,
        distributionChannel: DistributionChannel,
        productId: String,
        selectedIds: LongArray
    ): LiveData<Event<List<Pair<String, String>>>>
}
