/*
 * Tells Dagger which Android implementation to supply for each service interface. @Singleton makes
 * each binding one shared instance per component.
 */
package ru.ralnotra.android.services

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface InternalModule {

    @Binds
    @Singleton
    fun bindConnectivityService(service: AndroidConnectivityService): ConnectivityService

    @Binds
    @Singleton
    fun bindLocationService(service: AndroidLocationService): LocationService

    @Binds
    @Singleton
    fun bindNotificationService(service: AndroidNotificationService): NotificationService

}
