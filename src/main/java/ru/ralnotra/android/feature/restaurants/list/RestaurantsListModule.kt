/*
 * Registers a ViewModelProvider.Factory for each of this feature's four view models in a map keyed
 * by view model class. Each binding exposes the generic ViewModelFactory for that type, so a
 * lookup by class yields the factory that builds it.
 */
package ru.ralnotra.android.feature.restaurants.list

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.restaurants.list.filters.PickUpTypeFilterViewModel

@Module
internal abstract class RestaurantsListModule {

    /**
     * IntoMap with ViewModelKey adds this factory under the map view model's class rather than
     * binding the factory type itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AvailableRestaurantsMapViewModel::class)
    abstract fun bindAvailableRestaurantsMapViewModelFactory(factory: ViewModelFactory<AvailableRestaurantsMapViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(AvailableRestaurantViewModel::class)
    abstract fun bindAvailableRestaurantViewModelFactory(factory: ViewModelFactory<AvailableRestaurantViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(AvailableRestaurantsListViewModel::class)
    abstract fun bindAvailableRestaurantsListViewModelFactory(factory: ViewModelFactory<AvailableRestaurantsListViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(PickUpTypeFilterViewModel::class)
    abstract fun bindPickUpTypeViewModel(factory: ViewModelFactory<PickUpTypeFilterViewModel>): ViewModelProvider.Factory
}
