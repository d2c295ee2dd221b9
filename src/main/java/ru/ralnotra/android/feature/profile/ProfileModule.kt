/*
 * Dagger module that registers the ProfileViewModel factory in the multibound
 * ViewModelProvider.Factory map and includes ProfileDeleteModule's bindings.
 */
package ru.ralnotra.android.feature.profile

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.profile.delete.ProfileDeleteModule

@Module(
    includes = [
        ProfileDeleteModule::class
    ]
)
internal abstract class ProfileModule {

    /**
     * Aliases the existing ViewModelFactory as the map entry keyed by ProfileViewModel::class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModelFactory(factory: ViewModelFactory<ProfileViewModel>): ViewModelProvider.Factory
}
