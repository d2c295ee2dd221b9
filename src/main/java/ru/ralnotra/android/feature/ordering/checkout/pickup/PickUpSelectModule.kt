/*
 * Registers the table, parking and pick-up info ViewModels for injection. Each @Binds method puts
 * a ViewModelFactory for one ViewModel into a map of ViewModelProvider.Factory keyed by that
 * ViewModel's class, so a map-based provider can create it by class.
 */
package ru.ralnotra.android.feature.ordering.checkout.pickup

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.ordering.checkout.pickup.info.PickUpInfoViewModel
import ru.ralnotra.android.feature.ordering.checkout.pickup.parking.ParkingInputViewModel
import ru.ralnotra.android.feature.ordering.checkout.pickup.table.TableInputViewModel

@Module
interface PickUpSelectModule {

    /**
     * Another screen needs a new method of this shape with its own key, because Dagger rejects
     * duplicate map keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TableInputViewModel::class)
    fun bindTableInputViewModelFactory(factory: ViewModelFactory<TableInputViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ParkingInputViewModel::class)
    fun bindParkingInputViewModelFactory(factory: ViewModelFactory<ParkingInputViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(PickUpInfoViewModel::class)
    fun bindPickUpInfoViewModelFactory(factory: ViewModelFactory<PickUpInfoViewModel>): ViewModelProvider.Factory
}
