/*
 * Dagger module that puts the factory for RestaurantViewModel into the multibound map of
 * ViewModelProvider.Factory, keyed by that view model class.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface RestaurantModule {

    @Binds
    @IntoMap
    @ViewModelKey(RestaurantViewModel::class)
    fun bindRestaurantViewModelFactory(factory: ViewModelFactory<RestaurantViewModel>): ViewModelProvider.Factory
}
