/*
 * A Dagger module that adds a factory for each of the two postcard ViewModels into a map of
 * `ViewModelProvider.Factory` keyed by ViewModel class. `ViewModelInjector` in the fragments
 * presumably resolves its models from this map.
 */
package ru.ralnotra.android.feature.charity.postcard

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

/**
 * Модуль, объявляющий зависимости фичи Charity.
 */
@Module
internal abstract class CharityPostcardModule {

    /**
     * Maps the `CharityPostcardViewModel` class key to its typed factory. A second binding with
     * the same key would make Dagger reject the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CharityPostcardViewModel::class)
    abstract fun bindCharityPostcardViewModelFactory(
        factory: ViewModelFactory<CharityPostcardViewModel>
    ): ViewModelProvider.Factory

    /**
     * Registers the email input screen's ViewModel factory the same way.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CharityPostcardEmailInputViewModel::class)
    abstract fun bindCharityPostcardEmailInputViewModelFactory(
        factory: ViewModelFactory<CharityPostcardEmailInputViewModel>
    ): ViewModelProvider.Factory
}
