/*
 * Registers Dagger bindings that place a ViewModelFactory for each vehicle view model into a map
 * keyed by view-model class, where a map-based provider factory can look them up.
 */
package ru.ralnotra.android.feature.vehicle

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.vehicle.color.ColorPickerViewModel

@Module
interface VehicleInputModule {

    @Binds
    @IntoMap
    @ViewModelKey(VehicleInputViewModel::class)
    fun bindVehicleInputViewModelFactory(vm: ViewModelFactory<VehicleInputViewModel>): ViewModelProvider.Factory

    /**
     * Each class may appear only once as a key, because Dagger rejects duplicate map keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ColorPickerViewModel::class)
    fun bindColorPickerViewModel(vm: ViewModelFactory<ColorPickerViewModel>): ViewModelProvider.Factory
}
