/*
 * Supplies, when invoked, the provider's view model factory for BigFestOnBoardingViewModel;
 * OnBoardingFragment uses it when its view model comes from an activity.
 */
package unnamed
import ru.ralnotra.android.bigfest.onboarding.BigFestOnBoardingViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ActivityViewModelFactory(
    private val appcomponent: ViewModelFactoryProvider
) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        appcomponent.getViewModelFactory(BigFestOnBoardingViewModel::class.java)
}
