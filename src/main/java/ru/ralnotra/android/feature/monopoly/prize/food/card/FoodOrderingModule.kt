/*
 * Puts FoodOrderingViewModel's factory into a Dagger map keyed by the view model class, so the
 * view model can be created by looking up that map.
 */
package ru.ralnotra.android.feature.monopoly.prize.food.card

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface FoodOrderingModule {

    @Binds
    @IntoMap
    @ViewModelKey(FoodOrderingViewModel::class)
    fun bindViewModelFactory(viewModel: ViewModelFactory<FoodOrderingViewModel>): ViewModelProvider.Factory
}
