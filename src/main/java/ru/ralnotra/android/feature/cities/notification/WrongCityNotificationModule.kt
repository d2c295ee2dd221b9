/*
 * Binds ViewModelFactory<WrongCityNotificationViewModel> into Dagger's map of
 * ViewModelProvider.Factory under the WrongCityNotificationViewModel class key. The factory must
 * itself be injectable elsewhere in the graph.
 */
package ru.ralnotra.android.feature.cities.notification

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class WrongCityNotificationModule {

    @Binds
    @IntoMap
    @ViewModelKey(WrongCityNotificationViewModel::class)
    abstract fun bindWrongCityNotificationViewModelFactory(
        factory: ViewModelFactory<WrongCityNotificationViewModel>
    ): ViewModelProvider.Factory
}
