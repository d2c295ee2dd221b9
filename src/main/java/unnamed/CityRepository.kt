/*
 * Declares suspend calls that fetch cities by a list, by ids, or one by id, and flows that emit
 * the city list or one city as results.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import ru.ralnotra.android.common.model.entity.CityEntity

interface CityRepository : EntityListDao<CityEntity> {
    suspend fun fetchCities(cities: Array<String>)
    fun getCitiesFlow(): Flow<Result<List<CityEntity?>>>
    suspend fun fetchCitiesByIds(cities: Array<String>)
    suspend fun fetchCity(cityId: String)
    fun getCityFlow(cityId: String): Flow<Result<CityEntity?>>
}
