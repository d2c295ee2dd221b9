/*
 * Merges a restaurants LiveData with a shared MergeState. Each source emission passes through
 * state.withRestaurants. A one-shot LiveData also emits once on activation, which republishes
 * state.current applied to the merged value.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData

class DataSourceMerger(private val repository: NearbyRestaurantsRepository) {
    /**
     * One state is shared by every merged LiveData this instance creates.
     */
    private val state = MergeState()

    fun mergeDataSources(source: LiveData<NearbyRestaurants>): MediatorLiveData<NearbyRestaurants> {
        val merged: MediatorLiveData<NearbyRestaurants> = MediatorLiveData()
        merged.addSource(source) { restaurants ->
            merged.value = state.withRestaurants(restaurants)
        }
        // The liveData builder runs once the merged LiveData becomes active.
        val fetchState = liveData { emit(Unit) }
        merged.addSource(fetchState) {
            merged.value = state.current(merged.value)
        }
        return merged
    }

    fun mergeDataSources(city: String): MediatorLiveData<NearbyRestaurants> {
        return mergeDataSources(repository.observeRestaurantsForCity(city))
    }
}
