/*
 * Dagger module for the charity feature. It includes the QR code and postcard modules and
 * registers the transactions view model factory in the multibound map of
 * ViewModelProvider.Factory, keyed by view model class.
 */
package ru.ralnotra.android.feature.charity

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.charity.postcard.CharityPostcardModule
import ru.ralnotra.android.feature.charity.qrcode.CharityQrCodeModule
import ru.ralnotra.android.feature.charity.transactions.CharityTransactionsViewModel

@Module(
    includes = [
        CharityQrCodeModule::class,
        CharityPostcardModule::class
    ]
)
internal interface CharityModule {
    /**
     * Binds maps the class key to the injected generic ViewModelFactory, so no provider body is
     * needed.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CharityTransactionsViewModel::class)
    fun bindCharityTransactionsViewModelFactory(factory: ViewModelFactory<CharityTransactionsViewModel>) : ViewModelProvider.Factory
}
