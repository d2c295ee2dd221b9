package unnamed
import ru.ralnotra.android.feature.monopoly.code.onboarding.MonopolyCodeOnboardingViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

// Supplies the view-model factory when the screen is hosted by a Fragment.
class ViewModelFactoryFromFragment(
    val provider: ViewModelFactoryProvider
) : Function0<ViewModelProvider.Factory> {

    // obtain from the provider.
    override fun invoke(): ViewModelProvider.Factory {
        // The provider selects the factory by the requested view-model class.
        return provider.getViewModelFactory(MonopolyCodeOnboardingViewModel::class.java)
    }
}
