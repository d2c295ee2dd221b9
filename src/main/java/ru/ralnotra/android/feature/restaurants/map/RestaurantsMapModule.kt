/*
 * Dagger module that adds the generic ViewModelFactory for RestaurantsMapViewModel to the
 * multibound map of ViewModelProvider.Factory instances, keyed by that view model class.
 */
package ru.ralnotra.android.feature.restaurants.map

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class RestaurantsMapModule {

    @Binds
    @IntoMap
    @ViewModelKey(RestaurantsMapViewModel::class)
    abstract fun bindRestaurantsMapViewModelFactory(factory: ViewModelFactory<RestaurantsMapViewModel>): ViewModelProvider.Factory

}
