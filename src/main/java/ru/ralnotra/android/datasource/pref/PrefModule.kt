/*
 * Dagger module binding AppSyncTimePreferences as the SyncTimePreferences implementation, with the
 * instance allowed to be reused.
 */
package ru.ralnotra.android.datasource.pref

import dagger.Binds
import dagger.Module
import dagger.Reusable

import ru.ralnotra.android.synchronization.SyncTimePreferences

@Module
interface PrefModule {

    @Binds
    @Reusable
    fun bindAppSyncTimePreferences(preferences: AppSyncTimePreferences): SyncTimePreferences
}
