/*
 * Runs one callback chosen by actionId, casting payload and the incoming value to the types that
 * branch expects, so a mismatched pair fails with a ClassCastException at the cast. Branches 0, 3,
 * 4 and the fallback update views or LiveData and return Unit. Branches 1 and 2 return a new
 * LiveData, and branch 5 queries the given database connection and returns the restaurants it
 * built. Any actionId other than 0 to 5 reaches the StartViewModel branch.
 */
package unnamed

import ru.ralnotra.android.domain.loyalty.LoyaltyAwardData
import ru.ralnotra.android.feature.ordering.orders.card.OrderFragment
import ru.ralnotra.android.feature.start.StartViewModel

import kotlinx.coroutines.Dispatchers

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.entity.CityEntity
import ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity
import ru.ralnotra.android.common.model.entity.HallEntity
import ru.ralnotra.android.common.model.entity.MetroEntity
import ru.ralnotra.android.common.model.entity.RestaurantEntity
import ru.ralnotra.android.common.model.entity.WorkTimeEntity
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.WorkingHours
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment
import ru.ralnotra.android.feature.ordering.product.ProductViewModel

// One function object standing in for several callbacks; actionId selects the one that runs.
class ProxyFunction(
    val payload: Any,
    val actionId: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (actionId) {
        0 -> {
            val cartItemCountLiveData = payload as MediatorLiveData<Boolean>
            // Only a true value clears the mediator to null; false leaves its current value as it
            // is.
            if (value as Boolean) {
                cartItemCountLiveData.value = null
            }
            Unit
        }
        1 -> {
            val ordersRepository = (payload as OrderStatusGroups).orderRepository
            val cartSource = ordersRepository.repository.cacheSource

            // The lambda ignores the value the cache source emits. switchMap calls it on every
            // emission and moves the result over to a fresh syncSource.load(), so each cache
            // update starts a new load from the sync source.
            cartSource.load().switchMap {
                ordersRepository.repository.syncSource.load()
            }
        }
        // This branch expects value to be a Pair of the award data and a BonusItem, destructured
        // in that order.
        2 -> {
            val loyaltySpendViewModel = payload as LoyaltySpendViewModel
            val (bonusData, metadata) = value as Pair<LoyaltyAwardData, BonusItem>
            // postValue queues the disabled state onto the main thread, so the change lands
            // asynchronously; nothing in this branch enables the flag again.
            loyaltySpendViewModel.enabled.postValue(false)

            // The builder block runs on Dispatchers.IO once the returned LiveData becomes active
            // and emits one value, the result of toSpend for the pair.
            liveData(context = Dispatchers.IO) {
                emit(metadata.toSpend(bonusData))
            }
        }
        3 -> {
            val orderFragment: OrderFragment.Factory = OrderFragment.Factory
            val view = payload as ErrorBinding
            view.errorContainer.visibility = View.VISIBLE
            val errorResultEvent = (value as Result.Error).getIfNotHandled()
            // The message text is getIfNotHandled on the Result.Error, passed through
            // toErrorMessage.
            view.errorInput.setErrorMessage(toErrorMessage(errorResultEvent))
            Unit
        }
        4 -> {
            val productCardFragment: OrderingProductCardFragment.Companion = OrderingProductCardFragment.Companion
            val view = payload as ProductBinding
            val quantityData = value as ProductViewModel.QuantityData
            // The button states and the text come straight from QuantityData: quantity 3 with
            // minusEnabled true shows "3" with an active minus button.
            view.minusButton.isEnabled = quantityData.minusEnabled
            view.quantityText.text = quantityData.quantity.toString()
            view.plusButton.isEnabled = quantityData.plusEnabled
            Unit
        }
        // Here the DAO arrives as payload and the open connection as value; the DAO's load methods
        // supply the related rows for the restaurants this query returns.
        5 -> {
            val restaurantDao = payload as RestaurantDaoImpl
            val _connection = value as DatabaseConnection
            // In SQLite, ascending order puts rows with a NULL distance first, and equal distances
            // are then ordered by address.
            val _stmt = _connection.compileStatement("SELECT * FROM restaurants ORDER BY distance ASC, address")
            try {
                // Column indices are resolved once by name, so both loops read by index and don't
                // depend on the table's column order.
                val _cursorIndexOfId = CursorUtils.getColumnIndex(_stmt, "restaurant_id")
                val _cursorIndexOfName = CursorUtils.getColumnIndex(_stmt, "name")
                val _cursorIndexOfNumber = CursorUtils.getColumnIndex(_stmt, "storeId")
                val _cursorIndexOfAddress = CursorUtils.getColumnIndex(_stmt, "address")
                val _cursorIndexOfCityId = CursorUtils.getColumnIndex(_stmt, "city_id")
                val _cursorIndexOfPhone = CursorUtils.getColumnIndex(_stmt, "phone")
                val _cursorIndexOfVersion = CursorUtils.getColumnIndex(_stmt, "version_pos")
                val _cursorIndexOfCurbsideNumbers = CursorUtils.getColumnIndex(_stmt, "curbside_numbers")
                val _cursorIndexOfTableNumbers = CursorUtils.getColumnIndex(_stmt, "table_numbers")
                val _cursorIndexOfServices = CursorUtils.getColumnIndex(_stmt, "services")
                val _cursorIndexOfOrderingServices = CursorUtils.getColumnIndex(_stmt, "ordering_services")
                val _cursorIndexOfDistance = CursorUtils.getColumnIndex(_stmt, "distance")
                val _cursorIndexOfOrdering = CursorUtils.getColumnIndex(_stmt, "ordering")
                val _cursorIndexOfOrderingDelivery = CursorUtils.getColumnIndex(_stmt, "ordering_delivery")
                val _cursorIndexOfLat = CursorUtils.getColumnIndex(_stmt, "lat")
                val _cursorIndexOfLng = CursorUtils.getColumnIndex(_stmt, "lon")
                val _cursorIndexOfBreakfastStart = CursorUtils.getColumnIndex(_stmt, "bkf_open")
                val _cursorIndexOfBreakfastEnd = CursorUtils.getColumnIndex(_stmt, "bkf_close")
                val _cursorIndexOfMidnightStart = CursorUtils.getColumnIndex(_stmt, "midnight_open")
                val _cursorIndexOfMidnightEnd = CursorUtils.getColumnIndex(_stmt, "midnight_close")

                // Four maps are keyed by restaurant_id and get an empty list per restaurant; the
                // city map is keyed by city_id with a null placeholder per city.
                val _tmpStorId1 = RelationMap<String?, MutableList<HallEntity>>()
                val _tmpStorId2 = RelationMap<String?, MutableList<WorkTimeEntity>>()
                val _tmpStorId3 = RelationMap<String?, MutableList<DeliveryWorkTimeEntity>>()
                val _tmpStorId4 = RelationMap<String?, MutableList<MetroEntity>>()
                val _tmpCityKey = RelationMap<String?, CityEntity?>()

                // First pass: collect the keys of the related rows, then load them in bulk.
                while (_stmt.moveToNext()) {
                    // The same id is read for each of the four maps; the containsKey check keeps a
                    // repeated id from replacing a list already created.
                    val _tmpKey1 = _stmt.getString(_cursorIndexOfId)
                    if (_tmpStorId1.containsKey(_tmpKey1).not()) {
                        _tmpStorId1.put(_tmpKey1, ArrayList())
                    }
                    val _tmpKey2 = _stmt.getString(_cursorIndexOfId)
                    if (_tmpStorId2.containsKey(_tmpKey2).not()) {
                        _tmpStorId2.put(_tmpKey2, ArrayList())
                    }
                    val _tmpKey3 = _stmt.getString(_cursorIndexOfId)
                    if (_tmpStorId3.containsKey(_tmpKey3).not()) {
                        _tmpStorId3.put(_tmpKey3, ArrayList())
                    }
                    val _tmpKey4 = _stmt.getString(_cursorIndexOfId)
                    if (_tmpStorId4.containsKey(_tmpKey4).not()) {
                        _tmpStorId4.put(_tmpKey4, ArrayList())
                    }
                    // Rows with a NULL city_id add no key, so no city is looked up for them.
                    val _tmpCityKey1 = if (_stmt.isNull(_cursorIndexOfCityId)) null else _stmt.getString(_cursorIndexOfCityId)
                    if (_tmpCityKey1 != null) {
                        _tmpCityKey.put(_tmpCityKey1, null)
                    }
                }
                // Rewinding lets the second loop read the rows again from the start; without it
                // that loop would find no rows and the result would be empty.
                _stmt.reset()

                // The loaders get the connection and the key maps after the first pass, when every
                // key is present; the second pass reads related rows only from these maps.
                restaurantDao.loadHalls(_connection, _tmpStorId1)
                restaurantDao.loadWorkTimes(_connection, _tmpStorId2)
                restaurantDao.loadDeliveryWorkTimes(_connection, _tmpStorId3)
                restaurantDao.loadMetros(_connection, _tmpStorId4)
                restaurantDao.loadCities(_connection, _tmpCityKey)

                val _result = ArrayList<RestaurantExt>()
                while (_stmt.moveToNext()) {
                    val _tmpId: String
                    _tmpId = _stmt.getString(_cursorIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getString(_cursorIndexOfName)
                    val _tmpStoreId: String?
                    if (_stmt.isNull(_cursorIndexOfNumber)) {
                        _tmpStoreId = null
                    } else {
                        _tmpStoreId = _stmt.getString(_cursorIndexOfNumber)
                    }
                    val _tmpAddress: String
                    _tmpAddress = _stmt.getString(_cursorIndexOfAddress)
                    val _tmpCityId: String?
                    if (_stmt.isNull(_cursorIndexOfCityId)) {
                        _tmpCityId = null
                    } else {
                        _tmpCityId = _stmt.getString(_cursorIndexOfCityId)
                    }
                    val _tmpPhone: String?
                    if (_stmt.isNull(_cursorIndexOfPhone)) {
                        _tmpPhone = null
                    } else {
                        _tmpPhone = _stmt.getString(_cursorIndexOfPhone)
                    }
                    val _tmpVersion: Int?
                    if (_stmt.isNull(_cursorIndexOfVersion)) {
                        _tmpVersion = null
                    } else {
                        // Version is read as a Long and narrowed with toInt, which keeps the low
                        // 32 bits: 4294967297 becomes 1.
                        _tmpVersion = _stmt.getLong(_cursorIndexOfVersion).toInt()
                    }
                    val _tmpCurbsideNumbers: NumberRange?
                    val _tmp: String?
                    if (_stmt.isNull(_cursorIndexOfCurbsideNumbers)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getString(_cursorIndexOfCurbsideNumbers)
                    }
                    // The raw text goes to RangeParser.parse even when the column is NULL, so
                    // parse receives null in that case.
                    _tmpCurbsideNumbers = RangeParser.Companion.parse(_tmp)
                    val _tmpTableNumbers: NumberRange?
                    val _tmp_1: String?
                    if (_stmt.isNull(_cursorIndexOfTableNumbers)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getString(_cursorIndexOfTableNumbers)
                    }
                    _tmpTableNumbers = RangeParser.Companion.parse(_tmp_1)
                    val _tmpServices: Int
                    _tmpServices = _stmt.getLong(_cursorIndexOfServices).toInt()
                    val _tmpOrderingServices: Int
                    _tmpOrderingServices = _stmt.getLong(_cursorIndexOfOrderingServices).toInt()
                    val _tmpDistance: Float?
                    if (_stmt.isNull(_cursorIndexOfDistance)) {
                        _tmpDistance = null
                    } else {
                        // Distance is read as a Double and narrowed to Float, which can lose
                        // precision.
                        _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance).toFloat()
                    }
                    val _tmpIsOrdering: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_cursorIndexOfOrdering).toInt()
                    // Any non-zero value counts as true: 2 gives true, 0 gives false.
                    _tmpIsOrdering = _tmp_2 != 0
                    val _tmpIsOrderingDelivery: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_cursorIndexOfOrderingDelivery).toInt()
                    _tmpIsOrderingDelivery = _tmp_3 != 0
                    // Location is null only when both lat and lon are NULL. If just one is NULL it
                    // is still read with getDouble, which SQLite returns as 0.0, so lat 55.7 with
                    // a NULL lon gives Location(55.7, 0.0).
                    val _tmpGeolocation: Location?
                    if (_stmt.isNull(_cursorIndexOfLat) &&
                        _stmt.isNull(_cursorIndexOfLng)
                    ) {
                        _tmpGeolocation = null
                    } else {
                        _tmpGeolocation = Location(
                            latitude = _stmt.getDouble(_cursorIndexOfLat),
                            longitude = _stmt.getDouble(_cursorIndexOfLng)
                        )
                    }
                    // The same rule applies to the breakfast window, but each end keeps its own
                    // NULL: start "07:00" with a NULL end gives WorkingHours("07:00", null).
                    val breakfast: WorkingHours?
                    if (_stmt.isNull(_cursorIndexOfBreakfastStart) &&
                        _stmt.isNull(_cursorIndexOfBreakfastEnd)
                    ) {
                        breakfast = null
                    } else {
                        breakfast = WorkingHours(
                            start = if (_stmt.isNull(_cursorIndexOfBreakfastStart)) null else _stmt.getString(_cursorIndexOfBreakfastStart),
                            end = if (_stmt.isNull(_cursorIndexOfBreakfastEnd)) null else _stmt.getString(_cursorIndexOfBreakfastEnd)
                        )
                    }
                    // The midnight window follows the breakfast rule with its own pair of columns.
                    val midnight: WorkingHours?
                    if (_stmt.isNull(_cursorIndexOfMidnightStart) &&
                        _stmt.isNull(_cursorIndexOfMidnightEnd)
                    ) {
                        midnight = null
                    } else {
                        midnight = WorkingHours(
                            start = if (_stmt.isNull(_cursorIndexOfMidnightStart)) null else _stmt.getString(_cursorIndexOfMidnightStart),
                            end = if (_stmt.isNull(_cursorIndexOfMidnightEnd)) null else _stmt.getString(_cursorIndexOfMidnightEnd)
                        )
                    }
                    // The arguments are positional, so their order, with geolocation after address
                    // rather than in column order, has to match the RestaurantEntity constructor.
                    val _tmpRestaurant = RestaurantEntity(
                        _tmpId,
                        _tmpName,
                        _tmpStoreId,
                        _tmpAddress,
                        _tmpGeolocation,
                        _tmpCityId,
                        _tmpPhone,
                        _tmpVersion,
                        breakfast,
                        midnight,
                        _tmpCurbsideNumbers,
                        _tmpTableNumbers,
                        _tmpServices,
                        _tmpOrderingServices,
                        _tmpDistance,
                        _tmpIsOrdering,
                        _tmpIsOrderingDelivery
                    )
                    val _tmpHallsCollection: List<HallEntity>
                    val _tmpKey1_1 = _stmt.getString(_cursorIndexOfId)
                    // Each id read here was also read in the first pass over the same statement,
                    // which seeded a list for it.
                    _tmpHallsCollection = _tmpStorId1.getValue(_tmpKey1_1)
                    val _tmpWorkTimesCollection: List<WorkTimeEntity>
                    val _tmpKey2_1 = _stmt.getString(_cursorIndexOfId)
                    _tmpWorkTimesCollection = _tmpStorId2.getValue(_tmpKey2_1)
                    val _tmpDeliveryWorkTimesCollection: List<DeliveryWorkTimeEntity>
                    val _tmpKey3_1 = _stmt.getString(_cursorIndexOfId)
                    _tmpDeliveryWorkTimesCollection = _tmpStorId3.getValue(_tmpKey3_1)
                    val _tmpMetrosCollection: List<MetroEntity>
                    val _tmpKey4_1 = _stmt.getString(_cursorIndexOfId)
                    _tmpMetrosCollection = _tmpStorId4.getValue(_tmpKey4_1)
                    val _tmpCityItem: CityEntity?
                    val _tmpKey5 = if (_stmt.isNull(_cursorIndexOfCityId)) null else _stmt.getString(_cursorIndexOfCityId)
                    // A non-null city id gets whatever the city map holds for it, which stays null
                    // if loadCities did not replace the placeholder.
                    if (_tmpKey5 != null) {
                        _tmpCityItem = _tmpCityKey.get(_tmpKey5)
                    } else {
                        _tmpCityItem = null
                    }
                    val _item = RestaurantExt(
                        _tmpRestaurant,
                        _tmpHallsCollection,
                        _tmpWorkTimesCollection,
                        _tmpDeliveryWorkTimesCollection,
                        _tmpMetrosCollection,
                        _tmpCityItem
                    )
                    _result.add(_item)
                }
                // The list is the value of the try block; finally closes the statement after the
                // list is built, and also when any step throws.
                _result
            } finally {
                _stmt.close()
            }
        }
        else -> {
            val startViewModel = payload as StartViewModel
            val result = value as String
            // The string value becomes connectionUuid, and result is true on every call of this
            // branch.
            val navigationData = ActiveSubscriptionNavigationData(
                connectionUuid = result,
                result = true
            )
            startViewModel.awardsMerged.value = Event(navigationData)
            Unit
        }
    }
}
