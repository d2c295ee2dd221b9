package ru.ralnotra.android.repository.ordering.impl

import ru.ralnotra.android.datasource.api.model.response.OrderingConfigResponse
import ru.ralnotra.android.datasource.db.dao.CitiesDao
import ru.ralnotra.android.datasource.db.dao.RestaurantsDao

class ConfigResponseHandler(
    private val citiesDao: CitiesDao,
    private val restaurantsDao: RestaurantsDao
) {

    suspend fun handle(response: OrderingConfigResponse) {
        // A null exclusion list or null entries give an empty array, so the DAO is still called
        // rather than skipped.
        citiesDao.updateOrderingStatus(
            (response.excludedCities?.filterNotNull() ?: emptyList<String>()).toTypedArray()
        )
        // Stores get the same null handling as cities.
        restaurantsDao.updateOrderingStatus(
            (response.excludedStores?.filterNotNull() ?: emptyList<String>()).toTypedArray()
        )
    }
}
