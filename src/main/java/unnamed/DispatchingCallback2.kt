/*
 * One callback class serves several unrelated listeners, picked by mode: 0 toggles map progress
 * against the address card, 1 wires clicks on a list item, 2 opens a restaurant menu for a picked
 * value, 3 sets the mailing checkbox, 4 refreshes a stickers adapter, 5 merges by key, and any
 * other mode schedules a subscription-expiry event. target and the argument are cast to the types
 * each mode expects, so a mismatched pairing throws ClassCastException. Every branch returns Unit
 * except mode 5, which returns the merge result.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.about_stickers.additional.MonopolyAboutAdditionalStickersFragment
import ru.ralnotra.android.feature.transition.CustomScreenFragment

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.liveData
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.getNearestActiveDayPart
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionActiveDto

class DispatchingCallback2(val target: Any?, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val binding = target as AddressMapBinding
            val visible = p1 as Boolean
            // Progress and card are shown exclusively; isInvisible keeps the card's layout space
            // while it is hidden.
            binding.progressMaps.isVisible = visible
            binding.mapAddressesCard.isInvisible = visible
            Unit
        }
        1 -> {
            val observer = target as SearchResultsObserver
            val holder = p1 as AdapterDelegateViewBindingViewHolder<*, *>
            val binding = holder.binding as ItemBinding
            binding.root.setOnClickListener(IndexedClickListener(1, observer, holder))
            binding.itemBottomActionIcon.setOnClickListener(ActionIconClickListener(observer, holder))
            // The root is tagged under R.id.divided with true before the bind block is registered
            // on the holder.
            binding.root.setTag(R.id.divided, true)
            holder.bind(ItemBindBlock(holder, 0))
            Unit
        }
        2 -> {
            val fragment = target as CustomScreenFragment
            val value = p1 as String
            val viewModel = fragment.obtainViewModel()
            var selection: Pair<BoundData<String>, MenuType?>? = null
            // A menu opens only once the schedule has data; the picked value replaces the bound
            // value while bind type, bound id and cache flag are copied. The menu type comes from
            // the nearest active day part and may be null.
            if (viewModel.schedule.data != null) {
                val schedule = viewModel.schedule
                val data = BoundData(schedule.bindType, schedule.boundId, value, schedule.isCached)
                selection = Pair(data, viewModel.schedule.data?.getNearestActiveDayPart()?.menuType)
            }
            if (selection != null) {
                fragment.navigator.openRestaurantMenu(
                    selection.first,
                    DistributionChannel.RESTAURANT,
                    selection.second,
                    null,
                    null,
                    null
                )
            }
            Unit
        }
        3 -> {
            val binding = target as EmailChangeBinding
            val checked = p1 as Boolean
            binding.mailingCheckbox.isChecked = checked
            Unit
        }
        4 -> {
            val fragment = target as MonopolyAboutAdditionalStickersFragment
            @Suppress("UNCHECKED_CAST")
            val items = p1 as List<Nothing>
            fragment.adapter.apply {
                (value as AdditionalStickersAdapter).items = items

                (value as AdditionalStickersAdapter).update()
            }
            Unit
        }
        5 -> {
            val merger = target as DataSourceMerger
            val key = p1 as String

            merger.mergeByKey(key)
        }
        else -> {
            val repository = target as SubscriptionRepositoryImpl
            val result = p1 as Result<*>
            // Only a successful result with a positive secondsLeft schedules anything; for
            // example, secondsLeft 90 gives a delay of 90000 ms.
            if (result is Result.Success) {
                val secondsLeft = (result.data as SubscriptionActiveDto).secondsLeft
                if (secondsLeft != null) {
                    val seconds = secondsLeft.toLong()
                    if (seconds > 0L) {
                        val endTime = seconds * 1000L
                        val activeStatusEvent = repository.activeStatusEvent
                        val previousSource = repository.lastStatusSource
                        // The previous timer source is detached first, so a replaced timer can no
                        // longer push an event.
                        if (previousSource != null) {
                            activeStatusEvent.removeSource(previousSource)
                        }
                        // Emits once the remaining subscription time has passed
                        val timerSource = liveData<Unit> {
                            delay(endTime)
                            emit(Unit)
                        }
                        // Kept so the next successful result can detach this timer.
                        repository.lastStatusSource = timerSource
                        // Each emission is wrapped in a one-shot Event and set on the same
                        // mediator.
                        activeStatusEvent.addSource(timerSource) {
                            repository.activeStatusEvent.value = Event(it)
                        }
                    }
                }
            }
            Unit
        }
    }
}
