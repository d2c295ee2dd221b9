/*
 * Supplies the MonopolyMainOnBoardingViewModel factory from a ViewModelFactoryProvider. The
 * fragment passes it to lazy with the application as provider when the owner is an activity.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.onboarding.MonopolyMainOnBoardingViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryFromApplication(
    private val provider: ViewModelFactoryProvider
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = provider
        .getViewModelFactory(MonopolyMainOnBoardingViewModel::class.java)
}
