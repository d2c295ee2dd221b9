/*
 * Dagger module that binds the generic ViewModelFactory for RestaurantsMapListViewModel into the
 * map of ViewModelProvider.Factory instances, keyed by that view model's class.
 */
package ru.ralnotra.android.feature.restaurants.map.list

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class RestaurantsMapListModule {

    @Binds
    @[IntoMap ViewModelKey(RestaurantsMapListViewModel::class)]
    abstract fun bindRestaurantsMapListViewModelFactory(factory: ViewModelFactory<RestaurantsMapListViewModel>): ViewModelProvider.Factory
}
