/*
 * Handler for the city side of a two-source MediatorLiveData merge. Each city bumps firstCount,
 * and once the name counter is non-negative it posts (latest name, new city) to output.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CityNameMerger(val firstCount: IntHolder, val secondCount: IntHolder, val output: MediatorLiveData<Any?>, val source: LiveData<String>): Function1<CityProvider.Item?, Unit> {

    override fun invoke(newCity: CityProvider.Item?) {
        firstCount.value = firstCount.value + 1
        val sourceReady = secondCount.value >= 0
        if (sourceReady) {
            val sourceValue = source.value
            output.value = Pair<String?, CityProvider.Item?>(sourceValue, newCity)
        }
    }
 }
