/*
 * Pushes each emitted day-part schedule into the view holder's binding by setting the menu type of
 * what is available now.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.common.model.restaurants.DayPartSchedule

class BigfestScheduleCollector(private val callback: AdapterDelegateViewBindingViewHolder<BigfestStart, BigfestActiveBinding>) : FlowCollector<DayPartSchedule?> {
	override suspend fun emit(value: DayPartSchedule?) {
		// A null schedule or a null availableNow passes null to setMenuType.
		callback.binding.view.setMenuType(value?.availableNow?.menuType)
	}
}
