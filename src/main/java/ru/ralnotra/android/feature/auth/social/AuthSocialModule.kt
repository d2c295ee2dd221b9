/*
 * Puts a ViewModelFactory for AuthSocialViewModel into the Dagger view-model map under that class
 * key, so the social sign-in screen's injector can build it.
 */
package ru.ralnotra.android.feature.auth.social

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class AuthSocialModule {

    /**
     * The method reuses the name from AuthModule, but this binding is for AuthSocialViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AuthSocialViewModel::class)
    abstract fun bindAuthViewModelFactory(factory: ViewModelFactory<AuthSocialViewModel>): ViewModelProvider.Factory

}
