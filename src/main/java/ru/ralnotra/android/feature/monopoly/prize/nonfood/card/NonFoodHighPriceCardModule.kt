/*
 * Adds the generic ViewModelFactory for NonFoodHighPriceCardViewModel to Dagger's factory map
 * under that view model's class key. It only declares the binding and builds no instance itself.
 */
package ru.ralnotra.android.feature.monopoly.prize.nonfood.card

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface NonFoodHighPriceCardModule {

    @Binds
    @IntoMap
    @ViewModelKey(NonFoodHighPriceCardViewModel::class)
    fun bindNonFoodHighPriceCardViewModelFactory(factory: ViewModelFactory<NonFoodHighPriceCardViewModel>): ViewModelProvider.Factory
}
