/*
 * Binds the generic ViewModelFactory for FoodDeliveryViewModel into Dagger's multibound map of
 * ViewModelProvider.Factory, keyed by that view model class so a lookup by the class finds it.
 */
package ru.ralnotra.android.feature.monopoly.prize.food.delivery

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface FoodDeliveryModule {

    @Binds
    @IntoMap
    @ViewModelKey(FoodDeliveryViewModel::class)
    fun bindFoodCardViewModelFactory(viewModelFactory: ViewModelFactory<FoodDeliveryViewModel>): ViewModelProvider.Factory
}
