package ru.ralnotra.android.repository.delivery.impl

import ru.ralnotra.android.datasource.api.model.response.DeliveryConfigResponse
import ru.ralnotra.android.datasource.db.dao.CitiesDao
import ru.ralnotra.android.datasource.db.dao.RestaurantsDao

class ConfigResponseHandler(private val citiesDao: CitiesDao,
                            private val restaurantsDao: RestaurantsDao) {

    suspend fun handle(response: DeliveryConfigResponse) {
        //Обновляем статус доставки для исключённых городов
        val excludedCities = response.excludedCities?.filterNotNull() ?: listOf()
        // Null entries are dropped and a missing list becomes empty, so the DAO is still called,
        // with an empty array, when nothing is excluded.
        citiesDao.updateOrderingDeliveryStatus(excludedCities.toTypedArray())

        //Обновляем статус доставки для исключённых ресторанов
        val excludedStores = response.excludedStores?.filterNotNull() ?: listOf()
        // Same rule as for cities: null stores are skipped and an absent list yields a call with
        // an empty array.
        restaurantsDao.updateOrderingDeliveryStatus(excludedStores.toTypedArray())
    }
}
