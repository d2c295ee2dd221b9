package ru.ralnotra.android.analytics

import android.app.Application
import ru.ralnotra.android.datasource.pref.UserPreferences

/**
 * Public entry point for the analytics module; callers obtain it through the builder extension on
 * the companion object.
 */
interface AnalyticsComponent {

    /**
     * called by internal api to provide access for [Analytics]
     */
    fun analytics(): Analytics

    /**
     * All setters must be called before build, since both values are bound into the graph.
     */
    interface Builder {

        fun application(application: Application): Builder

        fun userPreferences(userPreferences: UserPreferences): Builder

        fun build(): AnalyticsComponent
    }

    /**
     * Kept empty so that builder can be added as an extension from another file.
     */
    companion object {
        // implemented at `ru.ralnotra.android.analytics.AnalyticsComponentBuilderFactory.kt`
    }
}
