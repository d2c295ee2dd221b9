/*
 * Feeds a list of offered subscription cards through the delegates in the given manager, and
 * reports each row's id by position through ElementAdapter.
 */
package ru.ralnotra.android.feature.start.subscriptions

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.ralnotra.android.analytics.coupling.ElementAdapter
import ru.ralnotra.android.common.model.subscription.SubscriptionCardInfo

internal class NewSubscriptionsAdapter(
    delegateManager: AdapterDelegatesManager<List<SubscriptionCardInfo>>
) : ListDelegationAdapter<List<SubscriptionCardInfo>>(delegateManager), ElementAdapter {
    override fun getElementId(position: Int): String? {
        // Null when no items are set or the position is past the end.
        return items?.getOrNull(position)?.id
    }
}
