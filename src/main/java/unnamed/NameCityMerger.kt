/*
 * Handler for the name side of a two-source MediatorLiveData merge. Each name bumps firstCount,
 * and once the city counter is non-negative it posts (new name, latest city).
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class NameCityMerger(val firstCount: IntHolder, val secondCount: IntHolder, val output: MediatorLiveData<Any?>, val source: LiveData<CityProvider.Item>): Function1<String?, Unit> {

    override fun invoke(newName: String?) {
        firstCount.value = firstCount.value + 1
        val sourceReady = secondCount.value >= 0
        if (sourceReady) {
            val sourceValue = source.value
            output.value = Pair<String?, CityProvider.Item?>(newName, sourceValue)
        }
    }
 }
