/*
 * Supplies, when invoked, the provider's view model factory for BigFestOnBoardingViewModel;
 * OnBoardingFragment hands it to ViewModelProvider when the owner is a fragment.
 */
package unnamed
import ru.ralnotra.android.bigfest.onboarding.BigFestOnBoardingViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class FragmentViewModelFactory(
    private val appcomponent: ViewModelFactoryProvider
) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        appcomponent.getViewModelFactory(BigFestOnBoardingViewModel::class.java)
}
