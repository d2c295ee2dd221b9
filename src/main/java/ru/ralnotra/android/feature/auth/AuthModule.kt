/*
 * Puts a ViewModelFactory for AuthViewModel into a Dagger map keyed by the view-model class, so a
 * map-based provider can build AuthViewModel by its type.
 */
package ru.ralnotra.android.feature.auth

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class AuthModule {

    @Binds
    @IntoMap
    @ViewModelKey(AuthViewModel::class)
    abstract fun bindAuthViewModelFactory(factory: ViewModelFactory<AuthViewModel>): ViewModelProvider.Factory

}
