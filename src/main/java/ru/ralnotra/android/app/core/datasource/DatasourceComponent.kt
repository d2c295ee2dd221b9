/*
 * Singleton Dagger component for the data layer. It combines the file, API, database, location,
 * preference, proxy API and app config modules, and takes extra bindings from ServicesComponent.
 * It inherits its getters from DatasourceComponentInterface and BootstrapComponent and adds
 * ApiEvents. Before build, the Builder needs the services component plus Platform, Context and the
 * tracker id provider.
 */
package ru.ralnotra.android.app.core.datasource

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.datasource.api.McDonaldsApiModule
import ru.ralnotra.android.datasource.api.MyTrackerIdProvider
import ru.ralnotra.android.datasource.api.haproxy.HaproxyApiModule
import ru.ralnotra.android.datasource.config.AppConfigSourceModule
import ru.ralnotra.android.datasource.db.DbModule
import ru.ralnotra.android.datasource.files.FilesModule
import ru.ralnotra.android.datasource.location.LocationModule
import ru.ralnotra.android.datasource.pref.PrefModule
import ru.ralnotra.android.services.ServicesComponent

@Singleton
@Component(
    dependencies = [ServicesComponent::class],
    modules = [
        FilesModule::class,
        McDonaldsApiModule::class,
        DbModule::class,
        LocationModule::class,
        PrefModule::class,
        HaproxyApiModule::class,
        AppConfigSourceModule::class
    ]
)
interface DatasourceComponent : DatasourceComponentInterface, BootstrapComponent {

    fun apiEvents(): ApiEvents

    /**
     * Called once the application has built its components. No initializer is named for it in
     * the code yet, so it does nothing.
     */
    fun appInitializer()

    @Component.Builder
    interface Builder {

        // This method has no @BindsInstance because it supplies the component dependency, whose
        // exposed getters feed this graph.
        fun servicesComponent(servicesComponent: ServicesComponent): Builder

        @BindsInstance
        fun platform(platform: Platform): Builder

        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun myTrackerIdProvider(myTrackerIdProvider: MyTrackerIdProvider): Builder

        fun build(): DatasourceComponent
    }
}
