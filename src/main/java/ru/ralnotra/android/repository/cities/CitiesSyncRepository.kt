/*
 * Binds the generic sync machinery to cities: models from the given SyncApi are converted to
 * CityEntity and stored through CitiesDao wrapped in DelegateSyncDao, with sync times kept in
 * SyncTimePreferences.
 */
package ru.ralnotra.android.repository.cities

import ru.ralnotra.android.common.model.entity.CityEntity
import ru.ralnotra.android.datasource.db.dao.CitiesDao
import ru.ralnotra.android.synchronization.BaseSyncRepository
import ru.ralnotra.android.synchronization.DelegateSyncDao
import ru.ralnotra.android.synchronization.SyncApi
import ru.ralnotra.android.synchronization.SyncTimePreferences

class CitiesSyncRepository(citiesSyncApi: SyncApi<SyncCity>,
                           citiesDao: CitiesDao,
                           syncTimePrefs: SyncTimePreferences)
    : BaseSyncRepository<SyncCity, CityEntity>(citiesSyncApi, DelegateSyncDao(citiesDao), syncTimePrefs) {

    override val prefKey: String = "cities"

    override val toClass: Class<SyncCity> = SyncCity::class.java

    /**
     * Delegates to SyncCity.toEntity, which replaces a null name and timezone with empty strings.
     */
    override fun transform(model: SyncCity): CityEntity = model.toEntity()
}
