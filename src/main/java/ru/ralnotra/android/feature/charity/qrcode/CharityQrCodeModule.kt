/*
 * Registers a Dagger binding that puts the generic ViewModelFactory for CharityQrCodeViewModel
 * into the multibound ViewModelProvider.Factory map, keyed by that view model's class.
 */
package ru.ralnotra.android.feature.charity.qrcode

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class CharityQrCodeModule {

    @Binds
    @IntoMap
    @ViewModelKey(CharityQrCodeViewModel::class)
    abstract fun bindCharityPostcardViewModelFactory(
        factory: ViewModelFactory<CharityQrCodeViewModel>
    ): ViewModelProvider.Factory
}
