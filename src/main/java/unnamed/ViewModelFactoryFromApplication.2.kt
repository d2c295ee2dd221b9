package unnamed
import ru.ralnotra.android.feature.monopoly.code.onboarding.MonopolyCodeOnboardingViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

/**
 * Supplies the view-model factory when the screen is hosted by a FragmentActivity.
 */
class ViewModelFactoryFromApplication(
    val provider: ViewModelFactoryProvider
) : Function0<ViewModelProvider.Factory> {

    // The `invoke` method is responsible for obtaining the factory for creating view models.
    override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(MonopolyCodeOnboardingViewModel::class.java)
    }
}
