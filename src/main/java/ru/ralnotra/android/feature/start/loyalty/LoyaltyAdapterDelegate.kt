/*
 * Builds the list adapter delegate that inflates the loyalty block for StartData.LoyaltyStartData
 * items and forwards the block's seven clicks to the caller's lambdas. Click listeners are
 * attached once, when the holder is created. Each bind then pushes the item's loyalty status into
 * the block view. The caller-owned scrollStates map carries scroll state across recycling:
 * onViewRecycled saves the unauthorized list's layout manager state and the page indicator state
 * under each view's id, and the next bind restores those entries and removes them.
 */
package ru.ralnotra.android.feature.start.loyalty

import android.os.Parcelable
import android.view.View

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockLoyaltyBinding

/**
 * Делегат для отображения блока программы лояльности.
 */
fun loyaltyStartAdapterDelegate(
        scrollStates: MutableMap<Any, Parcelable>,
        onLoyaltySpendClick: () -> Unit,
        onLoyaltyAuthClick: () -> Unit,
        onLoyaltyFaqClick: () -> Unit,
        onLoyaltyGetClick: () -> Unit,
        onLoyaltyAboutClick: () -> Unit,
        onLoyaltyCollectClick: () -> Unit,
        onLoyaltyRefresh: () -> Unit
): AdapterDelegate<List<StartData>> =
        adapterDelegateViewBinding<StartData.LoyaltyStartData, StartData, FeatureStartBlockLoyaltyBinding>(
                { layoutInflater, parent ->
                    FeatureStartBlockLoyaltyBinding.inflate(layoutInflater, parent, false)
                },
                { item, _, _ ->
                    item is StartData.LoyaltyStartData
                }
        ) {

            // The listeners only call the captured lambdas and never read the item, so setting
            // them once per holder is enough, and rebinding does not replace them.
            with(binding.loyaltyBlockView) {
                onSpendClick = View.OnClickListener { onLoyaltySpendClick() }
                onAuthClick = View.OnClickListener { onLoyaltyAuthClick() }
                onFaqClick = View.OnClickListener { onLoyaltyFaqClick() }
                onGetClick = View.OnClickListener { onLoyaltyGetClick() }
                onAboutClick = View.OnClickListener { onLoyaltyAboutClick() }
                onCollectClick = View.OnClickListener { onLoyaltyCollectClick() }
                onRefreshClick = View.OnClickListener { onLoyaltyRefresh() }
            }

            // Captured once, so the bind and onViewRecycled blocks both work on the same nested
            // views of this holder.
            val noAuth = binding.loyaltyBlockView.binding.layoutUnauthorized

            bind {
                // Set before the scroll states are restored, so that the restored positions are
                // applied to content for the current status.
                binding.loyaltyBlockView.loyaltyStatus = item.loyaltyStatus

                // Restore saved scroll positions once, then forget them
                scrollStates[noAuth.recyclerUnauthorized.id]?.let { parcelable ->
                    noAuth.recyclerUnauthorized.layoutManager?.onRestoreInstanceState(parcelable)
                    // Removing the entry means a later bind of this holder does not reset a
                    // position the user has scrolled to since.
                    scrollStates.remove(noAuth.recyclerUnauthorized.id)
                }

                scrollStates[noAuth.loyaltyPageIndicator.id]?.let { parcelable ->
                    noAuth.loyaltyPageIndicator.onRestoreInstanceState(parcelable)
                    scrollStates.remove(noAuth.loyaltyPageIndicator.id)
                }
            }

            // Keys are view ids, so every holder of this delegate writes to the same two entries.
            onViewRecycled {
                // If there is no layout manager, or it returns no state, the old entry is removed
                // rather than restored on a later bind.
                noAuth.recyclerUnauthorized.layoutManager?.onSaveInstanceState()?.let { parcelable ->
                    scrollStates[noAuth.recyclerUnauthorized.id] = parcelable
                } ?: scrollStates.remove(noAuth.recyclerUnauthorized.id)

                noAuth.loyaltyPageIndicator.onSaveInstanceState()?.let { parcelable ->
                    scrollStates[noAuth.loyaltyPageIndicator.id] = parcelable
                } ?: scrollStates.remove(noAuth.loyaltyPageIndicator.id)
            }
        }
