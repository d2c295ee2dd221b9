/*
 * Turns a Boolean mapped from the cart data source's observe stream and the observed city
 * restaurant into one MediatorLiveData of pairs. That pair then runs through two switchMap stages
 * and distinctUntilChanged to give LiveData<BoundData<Unit>>. No pair is published until both
 * sources have emitted at least once.
 */
package unnamed

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.domain.cart.CartRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.CityRestaurant

class BoundDataObserver(
    val repositoryHolder: CartDataSourceHolder,
    val cityRepository: ValueHolder9,
    val restaurantProvider: Analytics,
    val cityProvider: CityProvider,
    val boundDataSource: LocationResultLoader,
    val flagSource: BindUseCase,
    rc: CartRepository
) {
    val rcWrapper = RcWrapper(rc)
    val rcMapper = CartStore(rc)
    fun observeBoundData(): LiveData<BoundData<Unit>> {
        val mScopeResolver =  repositoryHolder.dataSource.observe().map(IntArgLambda(0))
        val rca = rcWrapper.repository.observeCityRestaurant()
        val fActorListener = MediatorLiveData<Pair<Boolean, CityRestaurant?>>()
        var flagCount = IntHolder()
        // Both counters start at -1. A source's first emission lifts its counter to 0, which is
        // what the other source's handler checks with >= 0.
        flagCount.value = -1
        var restaurantCount = IntHolder()
        restaurantCount.value = -1
        fActorListener.addSource(mScopeResolver) {
            flagCount.value += 1
            val v1 = restaurantCount.value >= 0
            if (v1) {
                val v3 = rca.value
                fActorListener.value = Pair<Boolean, CityRestaurant?>(it, v3)
            }
        }
        fActorListener.addSource(rca) {
            restaurantCount.value += 1
            val v1 = flagCount.value >= 0
            if (v1) {
                val v3 = mScopeResolver.value
                // The restaurant side reads the latest flag value, so each pair holds the current
                // value of both sources.
                fActorListener.value = Pair<Boolean, CityRestaurant?>(v3!!, it)
            }
        }
        return ((fActorListener.switchMap(ReactiveCallback(this, 1))).switchMap(CityTransform(this, 1))).distinctUntilChanged()
    }

}
