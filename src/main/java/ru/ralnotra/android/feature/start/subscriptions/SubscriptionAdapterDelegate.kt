/*
 * Builds the list adapter delegate that shows the start screen's subscription block for
 * StartData.SubscriptionStartData items, and routes the SubscriptionsView listener callbacks to
 * the caller's lambdas. The view is started once per created view holder. Each bind then pushes
 * the current item's status and any saved display mode into it. The inner RecyclerView's scroll
 * position is saved to the shared scrollStates map when the holder is recycled, then restored and
 * removed on the next bind, keyed by that RecyclerView's view id.
 */
package ru.ralnotra.android.feature.start.subscriptions

import android.os.Parcelable
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.subscription.SubscriptionCardInfo
import ru.ralnotra.android.common.model.subscription.UserSubscriptionCardInfo
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartViewModel
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockSubscriptionBinding

fun subscriptionStartAdapterDelegate(
    coroutineScope: CoroutineScope,
    requestManager: RequestManager,
    scrollStates: MutableMap<Any, Parcelable>,
    onActiveSubscriptionClick: (id: String) -> Unit,
    onSubscriptionClick: (id: String, canClick: Boolean) -> Unit,
    onSubscriptionAboutClick: () -> Unit,
    onCompletelyVisibleElement: (block: StartViewModel.Block, id: String, text: String?) -> Unit,
    onDisplayModeChanged: (SubscriptionsView.DisplayMode) -> Unit,
    onSubscriptionPaymentClick: (id: String) -> Unit
) = adapterDelegateViewBinding<StartData.SubscriptionStartData, StartData, FeatureStartBlockSubscriptionBinding>(
    { layoutInflater, root -> FeatureStartBlockSubscriptionBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is StartData.SubscriptionStartData }
) {
    val blockBinding = binding.subscriptionBlockView.binding
    // This runs once per view holder, not per bind, so the listener reads `item` only when a
    // callback fires and gets whichever item is bound at that time.
    binding.subscriptionBlockView.start(
        coroutineScope = coroutineScope,
        requestManager = requestManager,
        listener = object : SubscriptionsView.Listener {

            override fun onMySubscriptionClicked(item: UserSubscriptionCardInfo) {
                onActiveSubscriptionClick(item.id)
            }

            override fun onNewSubscriptionClicked(item: SubscriptionCardInfo, isSelected: Boolean) {
                onSubscriptionClick(item.id, isSelected)
            }

            override fun onAboutClicked() {
                onSubscriptionAboutClick.invoke()
            }

            override fun onDisplayModeChanged(displayMode: SubscriptionsView.DisplayMode) {
                // This reads the mode from the view rather than the callback argument and stores
                // it on the item, so a later bind (see the displayMode line in bind) puts the view
                // back into the same mode.
                item.displayMode = binding.subscriptionBlockView.displayMode
                onDisplayModeChanged.invoke(displayMode)
            }

            override fun onPaymentClicked(item: UserSubscriptionCardInfo) {
                onSubscriptionPaymentClick.invoke(item.id)
            }
        },
        onCompletelyVisibleElement = onCompletelyVisibleElement
    )
    bind {
        binding.subscriptionBlockView.subscriptionStatus = item.subscriptionStatus
        item.displayMode?.let { binding.subscriptionBlockView.displayMode = it }
        // Each saved state is applied once and then removed, so a later bind does not jump back to
        // an old position. The key is the view id, so every holder of this layout shares one
        // entry.
        scrollStates[blockBinding.recyclerViewSubscriptions.id]?.let {
            blockBinding.recyclerViewSubscriptions.layoutManager?.onRestoreInstanceState(it)
            scrollStates.remove(blockBinding.recyclerViewSubscriptions.id)
        }
    }
    // If there is no layout manager or it returns no state, any stale entry is removed rather than
    // left for the next bind.
    onViewRecycled {
        blockBinding.recyclerViewSubscriptions.layoutManager?.onSaveInstanceState()
            ?.let { scrollStates[blockBinding.recyclerViewSubscriptions.id] = it }
            ?: scrollStates.remove(blockBinding.recyclerViewSubscriptions.id)
    }
}
