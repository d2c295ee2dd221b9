/*
 * Dagger module that supplies two singleton LocationLiveData instances, told apart by the
 * FineLocation and CoarseLocation qualifiers, which differ only in their LocationRequest settings.
 */
package ru.ralnotra.android.datasource.location

import android.content.Context
import com.google.android.gms.location.LocationRequest
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.ralnotra.android.common.di.annotation.CoarseLocation
import ru.ralnotra.android.common.di.annotation.FineLocation

@Module
class LocationModule {

    @Provides
    @Singleton
    @FineLocation
    fun provideFineLocationLiveData(context: Context): LocationLiveData {
        // High accuracy: regular interval 20000 ms (20 s), updates no faster than every 2000 ms,
        // and only after moving at least 20 m.
        return LocationLiveData(
            context = context,
            locationRequest = LocationRequest()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setFastestInterval(2000L)
                .setSmallestDisplacement(20.0f)
                .setInterval(20000L)
        )
    }

    @Provides
    @Singleton
    @CoarseLocation
    fun provideCoarseLocationLiveData(context: Context): LocationLiveData {
        // Balanced power: regular interval 300000 ms (5 min), updates no faster than every 30000
        // ms (30 s), and only after moving at least 100 m.
        return LocationLiveData(
            context = context,
            locationRequest = LocationRequest()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setFastestInterval(30000L)
                .setSmallestDisplacement(100.0f)
                .setInterval(300000L)
        )
    }
}
