/*
 * Adds a ViewModelProvider.Factory for the profile-deletion view model and one for its
 * success-screen view model to a Dagger map keyed by view model class.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.profile.delete.success.ProfileSuccessDeletedViewModel

@Module
internal abstract class ProfileDeleteModule {

    /**
     * Dagger rejects duplicate keys in the same map at build time, so each view model class can be
     * bound only once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileDeleteViewModel::class)
    abstract fun bindProfileDeleteViewModelFactory(
        factory: ViewModelFactory<ProfileDeleteViewModel>
    ): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ProfileSuccessDeletedViewModel::class)
    abstract fun bindProfileSuccessDeletedViewModelFactory(
        factory: ViewModelFactory<ProfileSuccessDeletedViewModel>
    ): ViewModelProvider.Factory

}
