/*
 * Registers the user-pic screen's view model in a Dagger map keyed by its class, so a map-based
 * ViewModelProvider.Factory can create it.
 */
package ru.ralnotra.android.feature.userpic

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class UserPicModule {

    /**
     * Exposes the injected generic factory as a ViewModelProvider.Factory, stored under the
     * UserPicViewModel key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserPicViewModel::class)
    abstract fun bindUserPicViewModel(factory: ViewModelFactory<UserPicViewModel>): ViewModelProvider.Factory
}
