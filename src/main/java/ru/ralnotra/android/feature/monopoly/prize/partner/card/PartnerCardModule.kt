/*
 * Registers the ViewModelFactory for PartnerCardViewModel in Dagger's multibound map, keyed by the
 * view model's class, so lookups by class find it.
 */
package ru.ralnotra.android.feature.monopoly.prize.partner.card

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface PartnerCardModule {

    @Binds
    @IntoMap
    @ViewModelKey(PartnerCardViewModel::class)
    fun bindPromocodesModelFactory(viewModelFactory: ViewModelFactory<PartnerCardViewModel>): ViewModelProvider.Factory
}
