/*
 * Dagger module that places the promocodes view model's factory in the multibound factory map
 * under the key PromocodesViewModel::class.
 */
package ru.ralnotra.android.feature.monopoly.promocode

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface PromocodesModule {

    @Binds
    @IntoMap
    @ViewModelKey(PromocodesViewModel::class)
    fun bindPromocodesModelFactory(factory: ViewModelFactory<PromocodesViewModel>): ViewModelProvider.Factory
}
