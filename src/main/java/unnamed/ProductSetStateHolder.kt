/*
 * Keeps product-set states by id in a private map and publishes snapshots through a LiveData that
 * skips consecutive equal maps.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import ru.ralnotra.android.common.model.offers.AnonymousProductSetState

internal class ProductSetStateHolder {

    private val _states = MutableLiveData<Map<String, AnonymousProductSetState>>(mapOf())

    private val stateMap = mutableMapOf<String, AnonymousProductSetState>()

    val states: LiveData<Map<String, AnonymousProductSetState>> =
        _states.distinctUntilChanged()

    fun updateStateTimestamp(stateTimestamp: Long, productSetId: String) {
        // Unknown ids are ignored. A known entry keeps its isFixed flag and gets the new
        // timestamp.
        val state = stateMap[productSetId] ?: return
        stateMap[productSetId] = AnonymousProductSetState(state.isFixed, stateTimestamp)
        // postValue accepts calls from any thread. A copy is posted, so later changes to the map
        // don't alter the emitted value.
        _states.postValue(stateMap.toMap())
    }
}
