/*
 * Turns a factory provider into a no-argument function that asks it for the StreetPrizeViewModel
 * factory on every call.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.prize.street.sticker.StreetPrizeViewModel

import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryLambda(private val provider: ViewModelFactoryProvider) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = provider.getViewModelFactory(StreetPrizeViewModel::class.java)
}
