/*
 * Room DAO over the restaurants table. Most reads join cities to build RestaurantShort rows
 * ordered by the stored distance column, then by address. Distances live on each row:
 * deleteRestaurantDistances clears them, updateRestaurantDistances writes new ones, and
 * getRestaurantDistances reads back those still set. LiveData methods emit again whenever the
 * queried tables change. Suspend and plain methods read once, and the plain ones must not run on
 * the main thread.
 */
package ru.ralnotra.android.datasource.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ru.ralnotra.android.common.model.EntityDistance
import ru.ralnotra.android.common.model.EntityLocation
import ru.ralnotra.android.common.model.EntityService
import ru.ralnotra.android.common.model.EntityServiceLocation
import ru.ralnotra.android.common.model.entity.RestaurantEntity
import ru.ralnotra.android.common.model.restaurants.RestaurantDistance
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

@Dao
interface RestaurantsDao : BaseDao<RestaurantEntity> {

    @Query(
        "\n        SELECT restaurant_id AS id, storeId, address, distance, restaurants.lat AS lat, restaurants.lon AS lon, services, cities.name AS city, cities.city_id AS cityId, restaurants.ordering AS ordering, ordering_services AS orderingServices\n" +
                "        FROM restaurants JOIN cities ON restaurants.city_id = cities.city_id\n" +
                "        ORDER BY distance ASC, address\n        "
    )
    /**
     * The inner join drops restaurants whose city_id has no cities row. In SQLite ascending order,
     * rows with a NULL distance sort first.
     */
    fun getLiveRestaurantsShort(): LiveData<List<RestaurantShort>>

    @Query(
        "\n        SELECT restaurant_id AS id, storeId, address, distance, restaurants.lat AS lat, restaurants.lon AS lon, services, cities.name AS city, cities.city_id AS cityId, restaurants.ordering AS ordering, ordering_services AS orderingServices\n" +
                "        FROM restaurants JOIN cities ON restaurants.city_id = cities.city_id\n" +
                "        WHERE distance IS NOT NULL AND (services | :availableServices) == :availableServices\n" +
                "        ORDER BY distance ASC\n" +
                "        LIMIT 1\n        "
    )
    /**
     * The bitmask test keeps a restaurant only when all its service bits lie within
     * availableServices. With availableServices 0b0111, services 0b0101 gives 0b0111 and passes,
     * while 0b1001 gives 0b1111 and is excluded. A restaurant with services 0 always passes.
     */
    fun getNearestRestaurantShort(availableServices: Int): LiveData<RestaurantShort>

    @Query(
        "\n        SELECT restaurant_id AS id, storeId, address, distance, restaurants.lat AS lat, restaurants.lon AS lon, services, cities.name AS city, cities.city_id AS cityId, restaurants.ordering AS ordering, ordering_services AS orderingServices\n" +
                "        FROM restaurants JOIN cities ON restaurants.city_id = cities.city_id\n" +
                "        WHERE distance IS NOT NULL\n" +
                "        ORDER BY distance ASC, address\n" +
                "        LIMIT 1\n        "
    )
    /**
     * Applies no service filter and breaks distance ties by address. Returns null when no
     * restaurant has a distance.
     */
    suspend fun getNearestRestaurantShort(): RestaurantShort?

    @Query("UPDATE OR IGNORE restaurants SET distance = NULL WHERE distance IS NOT NULL")
    suspend fun deleteRestaurantDistances()

    @Query("SELECT restaurant_id AS id, distance FROM restaurants WHERE distance IS NOT NULL")
    suspend fun getRestaurantDistances(): List<EntityDistance>

    /**
     * Room finds each restaurants row by the primary key carried in RestaurantDistance and writes
     * only the columns that class maps. Items matching no row change nothing.
     */
    @Update(entity = RestaurantEntity::class)
    suspend fun updateRestaurantDistances(restaurantDistances: List<RestaurantDistance>)

    @Query("SELECT restaurant_id AS id, lat, lon FROM restaurants")
    fun getRestaurantLocations(): LiveData<List<EntityLocation>>

    /**
     * The transaction covers the main select and any extra reads Room runs to fill RestaurantExt,
     * so they see the same data.
     */
    @Query("SELECT * FROM restaurants ORDER BY distance ASC, address")
    @Transaction
    fun getAllRestaurantsFull(): LiveData<List<RestaurantExt>>

    @Query(
        "\n        SELECT restaurant_id AS id, storeId, address, distance, restaurants.lat AS lat, restaurants.lon AS lon, services, cities.name AS city, cities.city_id AS cityId, restaurants.ordering AS ordering, ordering_services AS orderingServices\n" +
                "        FROM restaurants JOIN cities ON restaurants.city_id = cities.city_id\n" +
                "        ORDER BY distance ASC, address\n        "
    )
    fun getRestaurantsShort(): List<RestaurantShort>

    /**
     * An empty ids set expands to an empty IN list and yields no rows.
     */
    @Query("SELECT * FROM restaurants WHERE restaurant_id in (:ids) ORDER BY distance ASC, address")
    @Transaction
    fun getAllRestaurantsFull(ids: Set<String>): LiveData<List<RestaurantExt>>

    /**
     * Rewrites every row. Listed storeIds get 0 and all others get 1, so an empty array sets every
     * restaurant to 1.
     */
    @Query("UPDATE restaurants SET ordering = CASE WHEN storeId IN (:excludedRests) THEN 0 ELSE 1 END")
    suspend fun updateOrderingStatus(excludedRests: Array<String>)

    @Query("UPDATE restaurants SET ordering_delivery = CASE WHEN storeId IN (:excludedRests) THEN 0 ELSE 1 END")
    suspend fun updateOrderingDeliveryStatus(excludedRests: Array<String>)


    @Query(
        "\n        SELECT restaurant_id AS id, storeId, address, distance, restaurants.lat AS lat, restaurants.lon AS lon, services, cities.name AS city, cities.city_id AS cityId, restaurants.ordering AS ordering, ordering_services AS orderingServices\n" +
                "        FROM restaurants JOIN cities ON restaurants.city_id = cities.city_id\n" +
                "        WHERE restaurant_id=:id\n" +
                "        ORDER BY distance ASC, address\n" +
                "        "
    )
    /**
     * A null id makes the filter restaurant_id = NULL, which is never true, so the result is null.
     */
    fun getRestaurantShortById(id: String?): RestaurantShort?

    @Query("SELECT restaurant_id AS id, services FROM restaurants ORDER BY distance ASC")
    fun getRestaurantServices(): LiveData<List<EntityService>>

    @Query("SELECT restaurant_id AS id, lat, lon, services FROM restaurants")
    fun getRestaurantServicesAndLocations(): List<EntityServiceLocation>

    @Query("SELECT * FROM restaurants WHERE restaurant_id=:id")
    @Transaction
    fun getLiveRestaurantFullById(id: String?): LiveData<RestaurantExt>

    /**
     * If several rows share a storeId, only the first row returned is emitted.
     */
    @Query("SELECT * FROM restaurants WHERE storeId=:storeId")
    @Transaction
    fun getFullRestaurantByStoreId(storeId: String?): LiveData<RestaurantExt>
}
