/*
 * Wraps a GiveAwayInfo in a liveData builder that emits it once when active.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

class LiveDataMapper2 : Function1<GiveAwayInfo, LiveData<Any>> {
    override fun invoke(promoTooltips: GiveAwayInfo): LiveData<Any> = liveData {
        emit(promoTooltips)
    }
}
