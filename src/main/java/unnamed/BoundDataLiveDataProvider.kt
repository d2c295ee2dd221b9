/*
 * Builds one LiveData per bound item by deriving four streams from its BoundData, the channel and
 * the repositories, passing them to combineLatestQuad and switchMapping the result through
 * MenuLiveDataMapper. Most streams go through distinctUntilChanged, so equal repeated values don't
 * restart later stages.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class BoundDataLiveDataProvider(
    val productRepository: CatalogProductSource,
    val restaurantRepository: CatalogProductRepository,
    val cityRepository: OrderStore,
    val deliveryAddressRepository: AddressRepository,
    val bindParamsSource: CatalogRepository5,
    val orderRepository: DayTimeProvider,
    val restaurantMenuSource: DataSourceMerger
) {

    val restaurantLiveDataFactory = BoundDataMapper3(restaurantRepository)

    fun observeBoundData(data: BoundData<*>, channel: DistributionChannel, map: Map<Long, Int>?): LiveData<Unit>? {
        // The ids are copied into a set, so duplicates are dropped before bind params are
        // observed.
        val params = BindParams(
            BoundData(data.bindType, data.bindId, data.ids.toSet(), data.isFlag),
            isHot = false
        )
        val timeObservable = bindParamsSource
            .observe(params)
            .distinctUntilChanged()
        // Only RESTAURANT binds load an entity: from the address repository for DELIVERY, or from
        // the order store for RESTAURANT. Other types get a LiveData holding null, so the day-part
        // stream still emits.
        val restaurantLiveData: LiveData<out OrderEntity?> = if (data.bindType == BoundData.BindType.RESTAURANT) {
            when (channel) {
                DistributionChannel.DELIVERY -> deliveryAddressRepository.observeAddress(data.bindId)
                DistributionChannel.RESTAURANT -> cityRepository.observeOrder(data.bindId)
            }
        } else {
            MutableLiveData(null)
        }
        val cartObservable: LiveData<DayPartName?> = restaurantLiveData
            .map(DayPartNameMapper)
            .distinctUntilChanged()
        // NONE and CITY give constant false and true; RESTAURANT derives the flag from the
        // observed menu.
        val isHostObservable: LiveData<Boolean> = when (data.bindType) {
            BoundData.BindType.NONE -> MutableLiveData(false)
            BoundData.BindType.CITY -> MutableLiveData(true)
            BoundData.BindType.RESTAURANT -> {
                restaurantMenuSource
                    .observeMenu(data.bindId)
                    .map(OneShotObserverFactory(channel, 7))
            }
        }.distinctUntilChanged()

        // Product ids are spread into the vararg lookup; BoundDataSwitch receives this provider to
        // build the next source.
        val productsLiveData = productRepository.getProductsByIds(*data.ids.toLongArray())
            .map(MultiCaseFunction3(data, 7))
            .distinctUntilChanged()
            .switchMap(BoundDataSwitch(2, this, data))

        return combineLatestQuad(
            productsLiveData,
            cartObservable,
            timeObservable,
            isHostObservable
        ).switchMap(MenuLiveDataMapper(this, data, channel, map))
    }

}
