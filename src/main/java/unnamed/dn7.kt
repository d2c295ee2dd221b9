/*
 * Combines an incoming LiveData with three derived streams into one MediatorLiveData. The three
 * are a liveData-builder time stream, a hubs flag mapped from the loaded profile, and a restaurant
 * stream that switches whenever the menu ids change. Menu ids come from userRepository.dependency
 * through a small mediator. The result mediator registers one observer per source, and each
 * observer receives all four shared integer holders, the result mediator, the other three sources
 * and the builder, so a change on any source can rebuild the combined value.
 * MediatorSourceObserver adapts a callback into an Observer whose equality follows the wrapped
 * callback.
 */
package unnamed

import ru.ralnotra.android.domain.profile.ProfileRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData

class OrderingLiveDataBuilder(
    val orderingRepository: CartSource,
    val cartRepository: RestaurantRepository,
    val userRepository: CartSource2,
    val resources: CatalogProductSource,
    val menuRepository: CurrentTimeProvider,
    val promoRepository: PickUpTypeFactory,
    val storeRepository: ProfileRepository
) {
    fun buildState(
        data: LiveData<*>
    ): MediatorLiveData<Any?> {
        val timeLiveData = liveData(block = TimeLiveDataBlock(this, null))
        val isHubsAvailable = storeRepository.loadProfile(false).map(LiveDataMapper(1))
        val menuIdsLiveData = MediatorLiveData<Any?>().apply {
            addSource(
                userRepository.dependency.asLiveData(),
                MediatorSourceObserver(CartItemsObserver2(this, 0))
            )
        }

        // switchMap drops the previous restaurant source and subscribes to the new one on every
        // menu ids emission, so results for old menu ids stop arriving.
        val restaurantLiveData = menuIdsLiveData.switchMap(CartUiUpdater(this, 2))

        return MediatorLiveData<Any?>().apply {
            // Shared between the four source observers below.
            val successType = IntHolder().also { it.value = -1 }
            // Every holder starts at -1; each observer gets a different holder first and the rest
            // in the order type, hours, slot, time.
            val successHours = IntHolder().also { it.value = -1 }
            val successSlot = IntHolder().also { it.value = -1 }
            val successTime = IntHolder().also { it.value = -1 }

            addSource(
                data,
                Observer(
                    PickUpTypeMapper2(
                        successType,
                        successHours,
                        successSlot,
                        successTime,
                        this,
                        restaurantLiveData,
                        timeLiveData,
                        isHubsAvailable,
                        this@OrderingLiveDataBuilder
                    )
                )
            )
            addSource(
                restaurantLiveData,
                Observer(
                    PickUpInfoUpdater(
                        successHours,
                        successType,
                        successSlot,
                        successTime,
                        this,
                        data,
                        timeLiveData,
                        isHubsAvailable,
                        this@OrderingLiveDataBuilder
                    )
                )
            )
            addSource(
                timeLiveData,
                Observer(
                    PickUpTimeUpdater(
                        successSlot,
                        successType,
                        successHours,
                        successTime,
                        this,
                        data,
                        restaurantLiveData,
                        isHubsAvailable,
                        this@OrderingLiveDataBuilder
                    )
                )
            )
            addSource(
                isHubsAvailable,
                Observer(
                    PickUpInfoCombiner(
                        successTime,
                        successType,
                        successHours,
                        successSlot,
                        this,
                        data,
                        restaurantLiveData,
                        timeLiveData,
                        this@OrderingLiveDataBuilder
                    )
                )
            )
        }
    }

    /**
     * Equality by delegate lets MediatorLiveData.addSource accept a fresh wrapper around the same
     * callback for a source already added, instead of rejecting it as a different observer.
     */
    class MediatorSourceObserver(@JvmField val value: CartItemsObserver2) :
        Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            this.value.invoke(value)
        }

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter &&
                    functionDelegate == other.functionDelegate
        }

        override fun getFunctionDelegate() = value

        /**
         * The hash follows the delegate to stay consistent with equals.
         */
        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }

}
