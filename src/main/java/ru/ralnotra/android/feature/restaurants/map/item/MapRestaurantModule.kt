/*
 * Binds a ViewModelFactory for NavigationListViewModel into a map keyed by that class. A map-based
 * lookup can then hand it out as a ViewModelProvider.Factory.
 */
package ru.ralnotra.android.feature.restaurants.map.item

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.restaurants.map.item.navigation.NavigationListViewModel

@Module
internal interface MapRestaurantModule {

    @Binds
    @IntoMap
    @ViewModelKey(NavigationListViewModel::class)
    fun bindNavigationListViewModelFactory(factory: ViewModelFactory<NavigationListViewModel>): ViewModelProvider.Factory

}
