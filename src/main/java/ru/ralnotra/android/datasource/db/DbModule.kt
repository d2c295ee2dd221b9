/*
 * Builds the Room database for dependency injection, once per singleton component.
 */
package ru.ralnotra.android.datasource.db

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provides DI bindings for storage on local database
 */
@Module
class DbModule {

    /**
     * The database file is named after the class's full name, and McDonaldsDb.MIGRATIONS run on
     * upgrade.
     */
    @Provides
    @Singleton
    fun provideDb(context: Context) = Room.databaseBuilder(
        context,
        McDonaldsDb::class.java, McDonaldsDb::class.java.name
    )
        .addMigrations(*McDonaldsDb.MIGRATIONS)
        .build()
}
