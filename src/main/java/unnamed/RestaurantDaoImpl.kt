/*
 * Implements RestaurantDao against the database held in db. One-shot reads and writes hand d85 a
 * block object that captures the arguments and often this; observers pass db.j().a a list of table
 * names and a callback. The two ordering updates build an UPDATE whose IN list grows with the
 * given store ids. The four adapters made in init hold the per-row insert, delete, update and
 * distance-update SQL. The fetch methods take a connection and a map already keyed by restaurant
 * or city id, run one IN query over all keys and fill the map from the result.
 */
package unnamed

import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.entity.CityEntity
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity
import ru.ralnotra.android.common.model.entity.HallEntity
import ru.ralnotra.android.common.model.entity.MetroEntity
import ru.ralnotra.android.common.model.entity.RestaurantEntity
import ru.ralnotra.android.common.model.entity.WorkTimeEntity
import ru.ralnotra.android.common.model.restaurants.RestaurantDistance
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

/**
 * Each query, write and observer below runs against db; besides db, the class keeps only the four
 * adapters built in init.
 */
class RestaurantDaoImpl(@JvmField val db: ibf) : RestaurantDao {

    /**
     * Wraps the INSERT OR IGNORE of RestaurantInsertAdapter: a row that would break a uniqueness
     * constraint is skipped and the stored one kept.
     */
    @JvmField
    val insertAdapter: RestaurantInsertAdapter

    /**
     * Deletes one row per bound entity, matched on restaurant_id; only the entity's id is read.
     */
    @JvmField
    val deleteAdapter: RestaurantDeleteAdapter

    /**
     * Rewrites all twenty columns of the row whose restaurant_id equals the entity's id, under OR
     * IGNORE.
     */
    @JvmField
    val updateAdapter: RestaurantUpdateAdapter

    /**
     * Touches only restaurant_id and distance of the matched row; OR ABORT lets a constraint
     * failure abort the statement.
     */
    @JvmField
    val distanceUpdateAdapter: RestaurantDistanceUpdateAdapter

    /**
     * The three op4-based adapters receive 15 and the kt8-based insert adapter takes no argument;
     * all four are built once per DAO and kept in final fields.
     */
    init {
        insertAdapter = RestaurantInsertAdapter()
        deleteAdapter = RestaurantDeleteAdapter(15)
        updateAdapter = RestaurantUpdateAdapter(15)
        distanceUpdateAdapter = RestaurantDistanceUpdateAdapter(15)
    }

    /**
     * Both short reads pass true, false to d85.c, the same flag pair the suspend reads give d85.d,
     * while every write in this class passes false, true.
     */
    override fun getRestaurantsShort(): List<RestaurantShort> {
        val _tmp = ShortRestaurantsBlock(2)
        return d85.c(db, true, false, _tmp)
    }

    override fun getRestaurantShort(id: String): RestaurantShort? {
        // The requested id travels to the query only inside the ClickCallback.
        val _tmp = ClickCallback(id, 5)
        return d85.c(db, true, false, _tmp)
    }

    /**
     * The three restaurant observers pass the same six names (restaurants plus the five tables the
     * fetch methods read) and true; the cities and list observers pass shorter lists and false.
     */
    override fun observeRestaurants(): qbf {
        return db.j().a(
            arrayOf<String>(
                "halls",
                "work_times",
                "delivery_work_times",
                "metros",
                "cities",
                "restaurants"
            ), true, TokenProvider(
                this, 5
            )
        )
    }

    override fun observeRestaurant(id: String): qbf {
        return db.j().a(
            arrayOf<String>(
                "halls",
                "work_times",
                "delivery_work_times",
                "metros",
                "cities",
                "restaurants"
            ), true, ArgBoundFunction(id, this)
        )
    }

    override suspend fun updateDistances(distances: List<RestaurantDistance>) =
        d85.d(UpdateDistancesBlock(0, this, distances), db, false, true)

    override fun observeRestaurantByStoreId(storeId: String): qbf {
        return db.j().a(
            arrayOf<String>(
                "halls",
                "work_times",
                "delivery_work_times",
                "metros",
                "cities",
                "restaurants"
            ), true, RestaurantsByStoreLoader(2, storeId, this)
        )
    }

    /**
     * ArrayList(list) copies the caller's list, so the block works on the contents as they were at
     * the call and later changes by the caller don't reach it.
     */
    override suspend fun insertRestaurants(list: List<RestaurantEntity>) =
        d85.d(InsertRestaurantsBlock(this, ArrayList(list)), db, false, true)

    override fun observeRestaurantsWithCities(): qbf {
        return db.j().a(arrayOf<String>("restaurants", "cities"), false, RestaurantsWithCitiesQuery(2))
    }

    override suspend fun getRestaurants() = d85.d(RestaurantsQuery(1), db, true, false)

    /**
     * Unlike insertRestaurants, the list goes on without a copy, so the block sees the caller's
     * own ArrayList.
     */
    override suspend fun deleteRestaurants(list: ArrayList<RestaurantEntity>) {
        d85.d(DeleteRestaurantsBlock(this, list), db, false, true)
    }

    /**
     * Every row in restaurants is rewritten: with storeIds ["A", "B"], rows whose storeId is A or
     * B get ordering_delivery 0, and all others get 1, including rows with a NULL storeId, since
     * the IN test is then not true.
     */
    override suspend fun updateOrderingDelivery(storeIds: Array<String>) {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE restaurants SET ordering_delivery = CASE WHEN storeId IN (")
        // nvg.a receives only the count, so no id enters the SQL text; the ids reach the statement
        // through OrderingDeliveryUpdateBlock together with the finished SQL.
        nvg.a(storeIds.size, _stringBuilder)
        _stringBuilder.append(") THEN 0 ELSE 1 END")
        val _sql = _stringBuilder.toString()
        d85.d(OrderingDeliveryUpdateBlock(2, _sql, storeIds), db, false, true)
    }

    /**
     * Same CASE construction as updateOrderingDelivery but on the ordering column: listed store
     * ids get 0 and every other row gets 1.
     */
    override suspend fun updateOrdering(storeIds: Array<String>) {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE restaurants SET ordering = CASE WHEN storeId IN (")
        nvg.a(storeIds.size, _stringBuilder)
        _stringBuilder.append(") THEN 0 ELSE 1 END")
        val _sql = _stringBuilder.toString()
        d85.d(OrderingUpdateBlock(_sql, storeIds), db, false, true)
    }

    override suspend fun updateRestaurants(list: List<RestaurantEntity>) =
        d85.d(UpdateRestaurantsBlock(2, this, list), db, false, true)

    override suspend fun getRestaurantEntities() = d85.d(RestaurantEntitiesQuery(3), db, true, false)

    override fun observeRestaurantCities(): qbf {
        return db.j().a(arrayOf<String>("restaurants", "cities"), false, RestaurantCitiesQuery(2))
    }

    override fun observeRestaurantList(): qbf {
        return db.j().a(arrayOf<String>("restaurants"), false, RestaurantListQuery(3))
    }

    override suspend fun clear() {
        d85.d(DeleteAllBlock(2), db, false, true)
    }

    /**
     * Fills each restaurant's list with the work times of all its halls. work_times has no
     * restaurant column, so it is joined through halls on hall_id, and halls.restaurant_id comes
     * back as the grouping key. Lists are appended to, never cleared, in result order.
     */
    fun fetchWorkTimes(connection: fgf, map: uu0<String, MutableList<WorkTimeEntity>>) {
        val keys = map.keys
        // An empty map returns before any SQL is built.
        if (keys.isEmpty()) {
            return
        }
        // Too many keys for a single statement: load in chunks
        if (map.size > 999) {
            // Exactly 999 keys still take the single query below; from 1,000 on, the whole map
            // goes to uve.a with a WorkTimesChunkLoader bound to this and the same connection, and
            // nothing else runs here.
            uve.a(
                map,
                true,
                WorkTimesChunkLoader(1, this, connection)
            )
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT `work_times`.`id` AS `id`,`work_times`.`hall_id` AS " +
                    "`hall_id`,`work_times`.`name` AS `name`,`work_times`.`open_h` AS " +
                    "`open_h`,`work_times`.`open_m` AS `open_m`,`work_times`.`close_h` AS " +
                    "`close_h`,`work_times`.`close_m` AS `close_m`,_junction.`restaurant_id` FROM `halls` AS _junction INNER JOIN `work_times` ON (_junction.`hall_id` = `work_times`.`hall_id`) WHERE _junction.`restaurant_id` IN ("
        )
        val _inputSize = keys.size
        // nvg.a gets the key count, and the loop below binds the keys in the key set's iteration
        // order, so both must come from the same keys; with three keys, positions 1, 2 and 3 are
        // bound.
        nvg.a(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _statement = connection.x0(_sql)
        var _argIndex = 1
        val iterator = keys.iterator()
        while (iterator.hasNext()) {
            val _item = iterator.next()
            _statement.E(_argIndex, _item)
            ++_argIndex
        }
        // The finally block closes the statement whether the loop ends normally or throws.
        try {
            // Indices follow the SELECT list: the seven work_times columns take 0 to 6, and the
            // junction's restaurant_id is appended last at 7 and used as the map key.
            val _cursorIndexOfId = 0
            val _cursorIndexOfHallId = 1
            val _cursorIndexOfName = 2
            val _cursorIndexOfOpenH = 3
            val _cursorIndexOfOpenM = 4
            val _cursorIndexOfCloseH = 5
            val _cursorIndexOfCloseM = 6
            val _cursorIndexOfRestaurantId = 7
            while (_statement.v0()) {
                val _tmpKey = _statement.i0(_cursorIndexOfRestaurantId)
                // A row whose restaurant id has no list in map is skipped; keys are never added
                // here, only existing lists filled.
                val _tmpRelation = map.get(_tmpKey)
                if (_tmpRelation == null) {
                    continue
                }
                // Hours and minutes are read as longs and narrowed with toInt into separate open
                // and close pairs, e.g. open_h 9 and open_m 30 give DayTime(9, 30).
                val _item_1 = WorkTimeEntity(
                    _statement.getLong(_cursorIndexOfId),
                    _statement.getLong(_cursorIndexOfHallId),
                    _statement.i0(_cursorIndexOfName),
                    DayTime(
                        _statement.getLong(_cursorIndexOfOpenH).toInt(),
                        _statement.getLong(_cursorIndexOfOpenM).toInt()
                    ),
                    DayTime(
                        _statement.getLong(_cursorIndexOfCloseH).toInt(),
                        _statement.getLong(_cursorIndexOfCloseM).toInt()
                    )
                )
                _tmpRelation.add(_item_1)
            }
        } finally {
            _statement.close()
        }
    }

    /**
     * Same pattern as fetchWorkTimes, but it reads halls directly by restaurant_id and appends one
     * HallEntity per row to its restaurant's list.
     */
    fun fetchHalls(connection: fgf, map: uu0<String, MutableList<HallEntity>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        // Too many keys for a single statement: load in chunks
        if (map.size > 999) {
            // Above 999 keys the map goes to uve.a with OfferResultHandler(this, connection), and
            // nothing else runs here.
            uve.a(
                map,
                true,
                OfferResultHandler(this, connection)
            )
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT `hall_id`,`restaurant_id`,`name`,`type` FROM `halls` WHERE `restaurant_id` IN ("
        )
        val _inputSize = keys.size
        nvg.a(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _statement = connection.x0(_sql)
        var _argIndex = 1
        val iterator = keys.iterator()
        while (iterator.hasNext()) {
            val _item = iterator.next()
            _statement.E(_argIndex, _item)
            ++_argIndex
        }
        try {
            // The key column is located by name rather than by a fixed index; -1 ends the method
            // with no list filled, and the finally block still closes the statement.
            val _itemKeyIndex = rgf.b(_statement, "restaurant_id")
            if (_itemKeyIndex == -1) {
                return
            }
            // restaurant_id sits at 1 in the SELECT list, so it is read once through _itemKeyIndex
            // for the map key and again at 1 for the entity.
            val _cursorIndexOfId = 0
            val _cursorIndexOfRestaurantId = 1
            val _cursorIndexOfName = 2
            val _cursorIndexOfType = 3
            while (_statement.v0()) {
                val _tmpKey = _statement.i0(_itemKeyIndex)
                val _tmpRelation = map.get(_tmpKey)
                if (_tmpRelation == null) {
                    continue
                }
                // type is the only nullable column here; a NULL type yields a HallEntity with a
                // null type instead of skipping the row.
                val _item_1 = HallEntity(
                    _statement.getLong(_cursorIndexOfId),
                    _statement.i0(_cursorIndexOfRestaurantId),
                    _statement.i0(_cursorIndexOfName),
                    if (_statement.isNull(_cursorIndexOfType)) null else _statement.i0(_cursorIndexOfType)
                )
                _tmpRelation.add(_item_1)
            }
        } finally {
            _statement.close()
        }
    }

    /**
     * Loads delivery_work_times rows straight from that table for the map's restaurant ids, with
     * the same empty check, 999-key cutoff and IN query as fetchHalls.
     */
    fun fetchDeliveryWorkTimes(connection: fgf, map: uu0<String, MutableList<DeliveryWorkTimeEntity>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        // Too many keys for a single statement: load in chunks
        if (map.size > 999) {
            uve.a(
                map,
                true,
                DeliveryWorkTimesChunkLoader(2, this, connection)
            )
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT `restaurant_id`,`partner_code`,`name`,`open_h`,`open_m`,`close_h`,`close_m` FROM `delivery_work_times` WHERE `restaurant_id` IN ("
        )
        val _inputSize = keys.size
        nvg.a(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _statement = connection.x0(_sql)
        var _argIndex = 1
        val iterator = keys.iterator()
        while (iterator.hasNext()) {
            val _item = iterator.next()
            _statement.E(_argIndex, _item)
            ++_argIndex
        }
        try {
            // An early return on -1 still runs the finally block.
            val _itemKeyIndex = rgf.b(_statement, "restaurant_id")
            if (_itemKeyIndex == -1) {
                return
            }
            // restaurant_id is column 0 here; partner_code is read as a long and narrowed to Int.
            val _cursorIndexOfRestaurantId = 0
            val _cursorIndexOfPartnerCode = 1
            val _cursorIndexOfName = 2
            val _cursorIndexOfOpenH = 3
            val _cursorIndexOfOpenM = 4
            val _cursorIndexOfCloseH = 5
            val _cursorIndexOfCloseM = 6
            while (_statement.v0()) {
                val _tmpKey = _statement.i0(_itemKeyIndex)
                val _tmpRelation = map.get(_tmpKey)
                if (_tmpRelation == null) {
                    continue
                }
                // Several rows for one restaurant all land in the same list, each with its own
                // open and close DayTime.
                val _item_1 = DeliveryWorkTimeEntity(
                    _statement.i0(_cursorIndexOfRestaurantId),
                    _statement.getLong(_cursorIndexOfPartnerCode).toInt(),
                    _statement.i0(_cursorIndexOfName),
                    DayTime(
                        _statement.getLong(_cursorIndexOfOpenH).toInt(),
                        _statement.getLong(_cursorIndexOfOpenM).toInt()
                    ),
                    DayTime(
                        _statement.getLong(_cursorIndexOfCloseH).toInt(),
                        _statement.getLong(_cursorIndexOfCloseM).toInt()
                    )
                )
                _tmpRelation.add(_item_1)
            }
        } finally {
            _statement.close()
        }
    }

    /**
     * Same pattern for metros: one MetroEntity per row, appended to the list of its restaurant_id.
     */
    fun fetchMetros(connection: fgf, map: uu0<String, MutableList<MetroEntity>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        // Too many keys for a single statement: load in chunks
        if (map.size > 999) {
            uve.a(
                map,
                true,
                SwitchingCallback3(2, this, connection)
            )
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT `id`,`restaurant_id`,`name`,`color`,`distance` FROM `metros` WHERE " +
                    "`restaurant_id` IN ("
        )
        val _inputSize = keys.size
        nvg.a(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _statement = connection.x0(_sql)
        var _argIndex = 1
        val iterator = keys.iterator()
        while (iterator.hasNext()) {
            val _item = iterator.next()
            _statement.E(_argIndex, _item)
            ++_argIndex
        }
        try {
            val _itemKeyIndex = rgf.b(_statement, "restaurant_id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfId = 0
            val _cursorIndexOfRestaurantId = 1
            val _cursorIndexOfName = 2
            val _cursorIndexOfColor = 3
            val _cursorIndexOfDistance = 4
            while (_statement.v0()) {
                val _tmpKey = _statement.i0(_itemKeyIndex)
                val _tmpRelation = map.get(_tmpKey)
                if (_tmpRelation == null) {
                    continue
                }
                // color and distance are read without a null check; toInt keeps only the low 32
                // bits if a stored value exceeds the Int range.
                val _item_1 = MetroEntity(
                    _statement.getLong(_cursorIndexOfId),
                    _statement.i0(_cursorIndexOfRestaurantId),
                    _statement.i0(_cursorIndexOfName),
                    _statement.getLong(_cursorIndexOfColor).toInt(),
                    _statement.getLong(_cursorIndexOfDistance).toInt()
                )
                _tmpRelation.add(_item_1)
            }
        } finally {
            _statement.close()
        }
    }

    /**
     * Unlike the list loaders, map holds one nullable CityEntity per city_id: the caller registers
     * the keys, and each matching cities row replaces that key's value. Keys with no matching row
     * keep whatever value they had.
     */
    fun fetchCities(connection: fgf, map: uu0<String, CityEntity?>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        // Too many keys for a single statement: load in chunks
        if (map.size > 999) {
            // This loader passes false to uve.a where the list loaders pass true; above 999 keys
            // CityChunkLoader takes the map.
            uve.a(
                map,
                false,
                CityChunkLoader(1, this, connection)
            )
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT `city_id`,`name`,`timezone`,`region`,`district`,`is_favorite`,`delivery_available`," + "`delivery_duration`,`delivery_price`,`delivery_minOrder`,`ordering`,`ordering_delivery`,`lat`,`lon` FROM `cities` WHERE `city_id` IN ("
        )
        val _inputSize = keys.size
        nvg.a(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _statement = connection.x0(_sql)
        var _argIndex = 1
        val iterator = keys.iterator()
        while (iterator.hasNext()) {
            val _item = iterator.next()
            _statement.E(_argIndex, _item)
            ++_argIndex
        }
        try {
            // Rows are matched on city_id, found by name; -1 returns with no value replaced.
            val _itemKeyIndex = rgf.b(_statement, "city_id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfCityId = 0
            val _cursorIndexOfName = 1
            val _cursorIndexOfTimezone = 2
            val _cursorIndexOfRegion = 3
            val _cursorIndexOfDistrict = 4
            val _cursorIndexOfIsFavorite = 5
            val _cursorIndexOfDeliveryAvailable = 6
            val _cursorIndexOfDeliveryDuration = 7
            val _cursorIndexOfDeliveryPrice = 8
            val _cursorIndexOfDeliveryMinOrder = 9
            val _cursorIndexOfOrdering = 10
            val _cursorIndexOfOrderingDelivery = 11
            val _cursorIndexOfLat = 12
            val _cursorIndexOfLon = 13
            while (_statement.v0()) {
                val _tmpKey = _statement.i0(_itemKeyIndex)
                // Values may still be null at this point, so presence is tested with containsKey
                // rather than with a null check on get as the list loaders do.
                if (!map.containsKey(_tmpKey)) {
                    continue
                }
                // Duration, price and minimum order are nullable columns; a NULL stays null
                // instead of becoming 0.
                val _tmpDeliveryDuration: Int?
                if (_statement.isNull(_cursorIndexOfDeliveryDuration)) {
                    _tmpDeliveryDuration = null
                } else {
                    _tmpDeliveryDuration = _statement.getLong(_cursorIndexOfDeliveryDuration).toInt()
                }
                val _tmpDeliveryPrice: Int?
                if (_statement.isNull(_cursorIndexOfDeliveryPrice)) {
                    _tmpDeliveryPrice = null
                } else {
                    _tmpDeliveryPrice = _statement.getLong(_cursorIndexOfDeliveryPrice).toInt()
                }
                val _tmpDeliveryMinOrder: Int?
                if (_statement.isNull(_cursorIndexOfDeliveryMinOrder)) {
                    _tmpDeliveryMinOrder = null
                } else {
                    _tmpDeliveryMinOrder = _statement.getLong(_cursorIndexOfDeliveryMinOrder).toInt()
                }
                val _tmpLocation: Location?
                if (_statement.isNull(_cursorIndexOfLat) && _statement.isNull(_cursorIndexOfLon)) {
                    _tmpLocation = null
                } else {
                    _tmpLocation = Location(
                        _statement.getDouble(_cursorIndexOfLat),
                        _statement.getDouble(_cursorIndexOfLon)
                    )
                }
                // Flags become Boolean through != 0, e.g. is_favorite 1 gives true and 0 gives
                // false; delivery_available may also be NULL and then gives a null Boolean, while
                // is_favorite, ordering and ordering_delivery have no null check.
                val _item_1 = CityEntity(
                    _statement.i0(_cursorIndexOfCityId),
                    _statement.i0(_cursorIndexOfName),
                    _statement.i0(_cursorIndexOfTimezone),
                    if (_statement.isNull(_cursorIndexOfRegion)) null else _statement.i0(
                        _cursorIndexOfRegion
                    ),
                    if (_statement.isNull(_cursorIndexOfDistrict)) null else _statement.i0(
                        _cursorIndexOfDistrict
                    ),
                    _tmpLocation,
                    _statement.getLong(_cursorIndexOfIsFavorite).toInt() != 0,
                    if (_statement.isNull(_cursorIndexOfDeliveryAvailable)) null else _statement.getLong(
                        _cursorIndexOfDeliveryAvailable
                    ).toInt() != 0,
                    _tmpDeliveryDuration,
                    _tmpDeliveryPrice,
                    _tmpDeliveryMinOrder,
                    _statement.getLong(_cursorIndexOfOrdering).toInt() != 0,
                    _statement.getLong(_cursorIndexOfOrderingDelivery).toInt() != 0
                )
                // put overwrites the registered key, so if a city_id appeared twice in the result,
                // the last row would win.
                map.put(_tmpKey, _item_1)
            }
        } finally {
            _statement.close()
        }
    }
}
