/*
 * Turns the LiveData schedule into a flow and feeds each value to a BigfestScheduleCollector that
 * updates the bound view holder.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule

class BigfestDayPartCollector(private val data: LiveData<DayPartSchedule>, private val callback: AdapterDelegateViewBindingViewHolder<BigfestStart, BigfestActiveBinding>) {

	/**
	 * Suspends for as long as the collection runs.
	 */
	suspend fun run() {
		data.asFlow().collect(BigfestScheduleCollector(callback))
	}
}
