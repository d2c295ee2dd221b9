/*
 * Reports whether a current city is set, as a LiveData of Boolean.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

class ToggleLiveData(
    private val source: CurrentCityProvider,
) {

    /**
     * Every read builds a new mapped LiveData.
     */
    val asLiveData: LiveData<Boolean>
        get() = source
            .getCurrentCity()
            .map { currentCity -> currentCity != null }
}
