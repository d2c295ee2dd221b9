/*
 * A single function object that runs one of several unrelated callbacks, chosen by actionType, and
 * casts target and the argument to the types that callback expects.
 */
package unnamed

import ru.ralnotra.android.feature.catalog.product.ProductViewModel as CatalogProductViewModel
import ru.ralnotra.android.feature.restaurants.map.RestaurantsMapFragment

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.feature.ordering.product.ProductViewModel

class MultiActionFunction3(val target: Any, val actionType: Int) :
    (Any?) -> Any? {
    override fun invoke(newSearchString: Any?): Any? {
        // Values 0 to 5 return from their own branch; any other actionType falls through and
        // passes the argument to target as a list consumer.
        when (actionType) {
            0 -> {
                val tmp0 = target as MediatorLiveData<Address>
                val p0 = newSearchString as String?

                p0?.let {
                    // Nothing changes when the string is null or the mediator holds no address;
                    // otherwise the current address is replaced by a copy with the new distance.
                    tmp0.value?.let { address ->
                        tmp0.value = address.copy(
                            distance = p0
                        )
                    }
                }
                return Unit
            }

            1 -> {
                val tmp0 = target as BigfestRepositoryImpl
                val channelResult = newSearchString as Result<*>
                // The channel is read here, at invoke time, and captured as the old value for
                // channelInfo.
                val oldSc = tmp0.distributionChannel.value
                // The result is a new LiveData whose block runs on DispatcherHolder.dispatcher and
                // emits one value.
                return liveData(DispatcherHolder.dispatcher) {
                    emit(tmp0.channelInfo(channelResult, oldSc))
                }
            }

            2 -> {
                val tmp0 = target as () -> Unit
                val h = newSearchString as AdapterDelegateViewBindingViewHolder<*, *>
                with(h.binding as ButtonLayoutBinding) {
                    button.setOnClickListener { tmp0() }
                }
                return Unit
            }

            3 -> {
                val filters = target as ArrayList<RestaurantFilter>
                val param = newSearchString as AvailableRestaurant
                // An empty filter list accepts every restaurant; otherwise each filter must match.
                return filters.isEmpty() ||
                        filters.all { it.matches(param) }
            }

            4 -> {
                val t = target as ProductViewModel
                val p = newSearchString as ProductViewModel.InputParams
                // A selected menu type is wrapped as it is; without one, every schedule emission
                // maps to DAY_PART.
                return p.selectedMenuType?.let {
                    MutableLiveData(it)
                } ?: t.dayPartSchedule.map { dayPartSchedule ->
                    MenuType.DAY_PART
                }
            }

            5 -> {
                val tmp0 = target as RestaurantsMapFragment
                val p0 = newSearchString as List<AvailableRestaurant>

                tmp0.viewModel.restaurants.value = p0

                return Unit
            }
        }

        (target as DataSourceRef.ListConsumer<List<AvailableRestaurant>>).accept(
            newSearchString as List<AvailableRestaurant>
        )
        return Unit
    }
}
