/*
 * Builds the list adapter delegate that shows the advent block for StartData.AdventStartData items
 * only. The root view gets the Glide request manager and three click callbacks once, when the view
 * holder is created. Each later bind only pushes the item's advent state.
 */
package ru.ralnotra.android.feature.start.advent

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockAdventBinding

fun adventAdapterDelegate(
    requestManager: RequestManager,
    onHowToClickListener: () -> Unit,
    onCalendarClickListener: () -> Unit,
    onDailyOfferClickListener: (needAuth: Boolean) -> Unit
): AdapterDelegate<List<StartData>> =
    adapterDelegateViewBinding<StartData.AdventStartData, StartData, FeatureStartBlockAdventBinding>(
        { layoutInflater, parent -> FeatureStartBlockAdventBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is StartData.AdventStartData }
    ) {
        binding.root.run {
            this.requestManager = requestManager
            this.onHowToClickListener = onHowToClickListener
            this.onCalendarClickListener = onCalendarClickListener
            this.onDailyOfferClickListener = onDailyOfferClickListener

            // Runs on every bind, so a recycled holder keeps the callbacks set above and only
            // swaps its advent state.
            bind { binding.root.adventState = item.adventState }
        }
    }
