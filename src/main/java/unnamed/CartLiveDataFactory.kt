/*
 * Builds a new coroutine-backed LiveData on every invocation, with an UpdatedSourceCoroutine over
 * the store and repository as its block.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

class CartLiveDataFactory(
    val repository : Holder,
    val store : GeolocationFullRestaurantsUseCase
): (Unit) -> LiveData<*>
{
    override fun invoke(unit: Unit): LiveData<*> {
        return liveData(block = UpdatedSourceCoroutine(store, repository))
    }
}
