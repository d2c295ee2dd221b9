/*
 * Builds the RecyclerView adapter delegate that shows the bigfest block for BigfestStartData
 * items. Click callbacks go to the root view once, when each holder is created. Each bind then
 * passes the item's bigfestState to the view. Each bind also runs a coroutine in
 * viewLifecycleScope that copies menuType from the shared LiveData into the view. The per-holder
 * job variable links that coroutine to bind and detach.
 */
package ru.ralnotra.android.feature.start.bigfest

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.util.ViewLifecycleScope
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockBigfestBinding

fun bigfestAdapterDelegate(
    requestManager: RequestManager,
    viewLifecycleScope: ViewLifecycleScope,
    menuType: LiveData<DayPartSchedule?>,
    onHowToClickListener: () -> Unit,
    onAuthClickListener: () -> Unit,
    onActionClickListener: (BigfestAction) -> Unit
): AdapterDelegate<List<StartData>> =
    adapterDelegateViewBinding<StartData.BigfestStartData, StartData, FeatureStartBlockBigfestBinding>(
        { layoutInflater, parent -> FeatureStartBlockBigfestBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.root.start(
            requestManager,
            onHowToClickListener,
            onAuthClickListener,
            onActionClickListener
        )

        // Menu type collection starts on bind and stops when the view leaves the window
        var job: Job? = null

        // Each bind launches a new collection after cancelling the job from an earlier bind.
        bind {
            // Without this cancel, a recycled holder would keep several collectors writing
            // menuType into the same view.
            job?.cancel()
            job = viewLifecycleScope.launch {
                menuType.asFlow().collect {
                    // A null schedule, or no entry available now, sets menuType to null.
                    binding.root.menuType = it?.availableNow?.menuType
                }
            }
            binding.root.bigfestState = item.bigfestState
        }

        onViewDetachedFromWindow {
            job?.cancel()
        }
    }
