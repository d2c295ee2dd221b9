/*
 * Dagger module that binds one app-wide LocationRepository, built from the fine and coarse
 * location sources that qualifier annotations tell apart.
 */
package ru.ralnotra.android.repository.location

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.ralnotra.android.common.di.annotation.CoarseLocation
import ru.ralnotra.android.common.di.annotation.FineLocation
import ru.ralnotra.android.datasource.location.LocationLiveData
import ru.ralnotra.android.repository.location.api.LocationRepository
import ru.ralnotra.android.repository.location.impl.LocationRepositoryImpl

@Module
class LocationRepositoryModule {

    @Singleton
    @Provides
    fun provideLocationRepository(@FineLocation fineLocationLiveData: LocationLiveData,
                                          @CoarseLocation coarseLocationLiveData: LocationLiveData): LocationRepository {
        // The implementation takes the fine source first and the coarse one second, so swapping
        // the arguments would swap the streams.
        return LocationRepositoryImpl(fineLocationLiveData, coarseLocationLiveData)
    }
}
