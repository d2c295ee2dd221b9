/*
 * Implements CityRepository over the cities table. Each write, and the single-city read, wraps its
 * work in a lambda and hands it with database to d85.d. The two flow getters give the table name
 * "cities" to database.j().a. The three adapters are built once in init, and the insert, delete
 * and update lambdas receive this DAO. The insertion and update adapters write the same fourteen
 * columns in the same order; the update then adds the id again for its WHERE clause. fetchCities
 * and fetchCitiesByIds run UPDATE statements, not reads.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.CityEntity

class CityDaoImpl(val database: ibf) : CityRepository {

    val insertionAdapter: CityInsertionAdapter

    val deletionAdapter: CityDeletionAdapter

    val updateAdapter: CityUpdateAdapter

    init {
        this.insertionAdapter = CityInsertionAdapter()
        this.deletionAdapter = CityDeletionAdapter(15)
        this.updateAdapter = CityUpdateAdapter(15)
    }

    /**
     * The list is copied into an ArrayList, so any List implementation may be passed.
     */
    override suspend fun insertCities(city: List<CityEntity>): Any = d85.d(
        InsertCitiesLambda(0, this, ArrayList(city)), database, false, true
    )

    override fun getCitiesFlow(): qbf = database.j().a(
        arrayOf("cities"), false, AllCitiesQueryLambda()
    )

    /**
     * Touches every row of cities: a city_id inside the IN list gets ordering_delivery 0, and any
     * other gets 1. With rows A, B and C and only A listed, A ends at 0 and B and C at 1.
     */
    override suspend fun fetchCities(cities: Array<out String>): Unit {
        val stringBuilder = mud.a("UPDATE cities SET ordering_delivery = CASE WHEN city_id IN (")
        // Only the count of ids reaches the builder here; the id values go to the lambda alongside
        // the SQL.
        nvg.a(cities.size, stringBuilder)
        val _sql = stringBuilder.append(") THEN 0 ELSE 1 END").toString()
        d85.d(OrderingDeliveryUpdateLambda(0, _sql, cities), database, false, true)
    }

    /**
     * Same shape as fetchCities but sets the ordering column, so each of the two flags changes
     * only through its own method.
     */
    override suspend fun fetchCitiesByIds(cities: Array<out String>): Unit {
        val stringBuilder = mud.a("UPDATE cities SET ordering = CASE WHEN city_id IN (")
        nvg.a(cities.size, stringBuilder)
        val _sql = stringBuilder.append(") THEN 0 ELSE 1 END").toString()
        d85.d(OrderingUpdateLambda(0, _sql, cities), database, false, true)
    }

    /**
     * Unlike insertCities, the list goes to the lambda as given, without a copy.
     */
    override suspend fun deleteCities(city: List<CityEntity>): Any = d85.d(
        DeleteCitiesLambda(this, city), database, false, true
    )

    override fun getCityFlow(id: String): qbf = database.j().a(
        arrayOf("cities"), false, CityByIdFlowLambda(id, 0)
    )

    /**
     * The only call in this class that passes true, false to d85.d; every write passes false,
     * true.
     */
    override suspend fun fetchCity(id: String): Any? = d85.d(
        CityByIdQueryLambda(id, 0), database, true, false
    )

    override suspend fun updateCities(city: List<CityEntity>): Any = d85.d(
        UpdateCitiesLambda(0, this, city), database, false, true
    )

    /**
     * Fills the fourteen positions of the statement from t in column order, from city_id at 1
     * through lon at 14. SQLite's OR IGNORE skips a row whose insert would break a constraint,
     * such as a duplicate key, instead of failing.
     */
    class CityInsertionAdapter : kt8<CityEntity>() {
        override fun r(
            statement: qgf,
            entity: CityEntity
        ) {
            // Positions 1 to 3 have no null branch, so id, name and timezone are always written
            // with E.
            statement.E(1, entity.id)
            statement.E(2, entity.name)
            statement.E(3, entity.timezone)
            val region = entity.region
            // Each nullable field branches at its position: a value goes to E, c or a by its type,
            // and null goes to d.
            if (region == null) {
                statement.d(4)
            } else {
                statement.E(4, region)
            }
            val district = entity.district
            if (district == null) {
                statement.d(5)
            } else {
                statement.E(5, district)
            }
            // Booleans are stored as 1 or 0, widened to Long.
            val _tmp: Int = if (entity.isFavorite) 1 else 0
            statement.c(6, _tmp.toLong())
            val _tmp_1: Int
            val _tmp_2: Boolean? = entity.deliveryAvailable
            // deliveryAvailable is a nullable Boolean with three outcomes at position 7: null
            // takes d, true writes 1 and false writes 0.
            if (_tmp_2 == null) {
                statement.d(7)
            } else {
                _tmp_1 = if (_tmp_2) 1 else 0
                statement.c(7, _tmp_1.toLong())
            }
            val deliveryDuration = entity.deliveryDuration
            if (deliveryDuration == null) {
                statement.d(8)
            } else {
                statement.c(8, deliveryDuration.toLong())
            }
            val deliveryPrice = entity.deliveryPrice
            if (deliveryPrice == null) {
                statement.d(9)
            } else {
                statement.c(9, deliveryPrice.toLong())
            }
            val deliveryMinOrder = entity.deliveryMinOrder
            if (deliveryMinOrder == null) {
                statement.d(10)
            } else {
                statement.c(10, deliveryMinOrder.toLong())
            }
            val _tmp_4: Int = if (entity.ordering) 1 else 0
            statement.c(11, _tmp_4.toLong())
            val _tmp_5: Int = if (entity.orderingDelivery) 1 else 0
            statement.c(12, _tmp_5.toLong())
            val location = entity.location
            // lat and lon come from one location object, so a null location sends both 13 and 14
            // to d together.
            if (location == null) {
                statement.d(13)
                statement.d(14)
            } else {
                statement.a(13, location.lat)
                statement.a(14, location.lon)
            }
        }

        override fun t(): String =
            "INSERT OR IGNORE INTO `cities` (`city_id`,`name`,`timezone`,`region`,`district`,`is_favorite`,`delivery_available`,`delivery_duration`,`delivery_price`,`delivery_minOrder`,`ordering`,`ordering_delivery`,`lat`,`lon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Writes only the id, so any entity with a matching city_id deletes the row, whatever its
     * other fields hold.
     */
    class CityDeletionAdapter(capacity: Int) :
            op4<CityEntity>(capacity) {
        override fun q0(
            statement: qgf,
            entity: CityEntity
        ) {
            statement.E(1, entity.id)
        }

        override fun u0(): String =
            "DELETE FROM `cities` WHERE `city_id` = ?"
    }

    /**
     * Repeats CityInsertionAdapter's fourteen positions, then writes id at 15 for the WHERE
     * clause. A column change must be made in both adapters and in both SQL strings.
     */
    class CityUpdateAdapter(capacity: Int) :
            op4<CityEntity>(capacity) {
        override fun q0(
            statement: qgf,
            entity: CityEntity
        ) {
            statement.E(1, entity.id)
            statement.E(2, entity.name)
            statement.E(3, entity.timezone)
            val region = entity.region
            if (region == null) {
                statement.d(4)
            } else {
                statement.E(4, region)
            }
            val district = entity.district
            if (district == null) {
                statement.d(5)
            } else {
                statement.E(5, district)
            }
            val _tmp: Int = if (entity.isFavorite) 1 else 0
            statement.c(6, _tmp.toLong())
            val _tmp_1: Int
            val _tmp_2: Boolean? = entity.deliveryAvailable
            if (_tmp_2 == null) {
                statement.d(7)
            } else {
                _tmp_1 = if (_tmp_2) 1 else 0
                statement.c(7, _tmp_1.toLong())
            }
            val deliveryDuration = entity.deliveryDuration
            if (deliveryDuration == null) {
                statement.d(8)
            } else {
                statement.c(8, deliveryDuration.toLong())
            }
            val deliveryPrice = entity.deliveryPrice
            if (deliveryPrice == null) {
                statement.d(9)
            } else {
                statement.c(9, deliveryPrice.toLong())
            }
            val deliveryMinOrder = entity.deliveryMinOrder
            if (deliveryMinOrder == null) {
                statement.d(10)
            } else {
                statement.c(10, deliveryMinOrder.toLong())
            }
            val _tmp_4: Int = if (entity.ordering) 1 else 0
            statement.c(11, _tmp_4.toLong())
            val _tmp_5: Int = if (entity.orderingDelivery) 1 else 0
            statement.c(12, _tmp_5.toLong())
            val location = entity.location
            if (location == null) {
                statement.d(13)
                statement.d(14)
            } else {
                statement.a(13, location.lat)
                statement.a(14, location.lon)
            }
            // Finds the row by the entity's own id, so city_id is rewritten to the value it
            // already has.
            statement.E(15, entity.id)
        }

        override fun u0(): String =
            "UPDATE OR IGNORE `cities` SET `city_id` = ?,`name` = ?,`timezone` = ?,`region` = ?,`district` = ?,`is_favorite` = ?,`delivery_available` = ?,`delivery_duration` = ?,`delivery_price` = ?,`delivery_minOrder` = ?,`ordering` = ?,`ordering_delivery` = ?,`lat` = ?,`lon` = ? WHERE `city_id` = ?"
    }
}
