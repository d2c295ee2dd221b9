/*
 * Reads cities as City objects by aliasing cities columns to City's property names. It also
 * rewrites every city's ordering flags from a list of excluded ids.
 */
package ru.ralnotra.android.datasource.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.model.entity.CityEntity

@Dao
interface CitiesDao : BaseDao<CityEntity> {

    /**
     * Aliases such as ordering_delivery AS orderingDelivery map columns onto City properties.
     * Results are sorted by name.
     */
    @Query(
        "SELECT city_id AS id," +
                " name," +
                " is_favorite AS isFavorite," +
                " lat," +
                " lon," +
                " ordering," +
                " ordering_delivery AS orderingDelivery," +
                " timezone" +
                " FROM cities" +
                " ORDER BY name"
    )
    fun getCities(): LiveData<List<City>>

    @Query(
        " SELECT city_id AS id," +
                " name," +
                " is_favorite AS isFavorite," +
                " lat," +
                " lon," +
                " ordering," +
                " ordering_delivery AS orderingDelivery," +
                " timezone" +
                " FROM cities" +
                " WHERE id == :id"
    )
    /**
     * The LiveData holds null when no row matches.
     */
    fun getLiveCity(id: String): LiveData<City?>

    @Query(
        " SELECT city_id AS id," +
                " name," +
                " is_favorite AS isFavorite," +
                " lat," +
                " lon," +
                " ordering," +
                " ordering_delivery AS orderingDelivery," +
                " timezone" +
                " FROM cities" +
                " WHERE id == :id"
    )
    /**
     * One-shot suspend form of getLiveCity, returning null when no row matches.
     */
    suspend fun getCity(id: String): City?

    @Query(" SELECT * FROM cities WHERE city_id == :id")
    fun getLiveCityEntity(id: String): LiveData<CityEntity>

    @Query("UPDATE cities SET" +
            " ordering = CASE WHEN city_id IN (:excludedCities) THEN 0 ELSE 1 END")
    /**
     * Rewrites every row: listed cities get ordering 0 and all others get 1. For example,
     * excluding ["a"] over cities a and b sets a to 0 and b to 1. An empty array matches nothing,
     * so every city gets 1.
     */
    suspend fun updateOrderingStatus(excludedCities: Array<String>)

    @Query("UPDATE cities SET" +
            " ordering_delivery = CASE WHEN city_id IN (:excludedCities) THEN 0 ELSE 1 END")
    /**
     * Same rule as above, applied to ordering_delivery.
     */
    suspend fun updateOrderingDeliveryStatus(excludedCities: Array<String>)

}
