/*
 * Defines the Dagger component behind AnalyticsComponent: its builder binds Application and
 * UserPreferences as instances, and everything else in the singleton graph comes from
 * InternalModule.
 */
package ru.ralnotra.android.analytics

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.ralnotra.android.datasource.pref.UserPreferences

@Singleton
@Component(modules = [InternalModule::class])
internal interface AnalyticsComponentImpl : AnalyticsComponent {

    /**
     * Each setter is overridden so the generated builder returns this Builder type and still meets
     * AnalyticsComponent.Builder's contract.
     */
    @Component.Builder
    interface Builder : AnalyticsComponent.Builder {
        @BindsInstance
        override fun application(application: Application): Builder

        @BindsInstance
        override fun userPreferences(userPreferences: UserPreferences): Builder
    }
}
