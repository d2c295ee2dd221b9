/*
 * Registers the view model's factory in a Dagger multibound map keyed by PlaceAlertViewModel, so a
 * class-keyed lookup in that map returns this factory.
 */
package ru.ralnotra.android.feature.ordering.notification

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
abstract class PlaceAlertModule
{
    @Binds
    @IntoMap
    @ViewModelKey(PlaceAlertViewModel::class)
    abstract fun bindPlaceNotificationViewModelFactory(factory: ViewModelFactory<PlaceAlertViewModel>): ViewModelProvider.Factory
}
