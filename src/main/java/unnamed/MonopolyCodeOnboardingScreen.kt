/*
 * Shows a four-page onboarding for the monopoly code feature, with one button label for both next
 * and done and no back button. Page state lives in MonopolyCodeOnboardingViewModel, which doubles
 * as the OnboardingPageStore. On first use getViewModel builds it with a ViewModelProvider whose
 * factory comes from the application's ViewModelFactoryProvider, through
 * ViewModelFactoryFromFragment or ViewModelFactoryFromApplication depending on the host.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.code.onboarding.MonopolyCodeOnboardingViewModel

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class MonopolyCodeOnboardingScreen : OnboardingPagesFragment() {
    /**
     * Keeps the view model between getViewModel calls, and its delegatedFrom is overwritten with
     * this screen each time.
     */
    val viewModelInjector = ViewModelInjector()

    val onboardingSteps = listOf(
        OnboardingPage(
            R.string.feature_monopoly_code_onboarding_step_1_title,
            R.string.feature_monopoly_code_onboarding_step_1_description,
            R.drawable.feature_monopoly_code_onboarding_step_1
        ),
        OnboardingPage(
            R.string.feature_monopoly_code_onboarding_step_2_title,
            R.string.feature_monopoly_code_onboarding_step_2_description,
            R.drawable.feature_monopoly_code_onboarding_step_2
        ),
        OnboardingPage(
            R.string.feature_monopoly_code_onboarding_step_3_title,
            R.string.feature_monopoly_code_onboarding_step_3_description,
            R.drawable.feature_monopoly_code_onboarding_step_3
        ),
        OnboardingPage(
            R.string.feature_monopoly_code_onboarding_step_4_title,
            R.string.feature_monopoly_code_onboarding_step_4_description,
            R.drawable.feature_monopoly_code_onboarding_step_4
        )
    )

    /**
     * Built once per screen instance, so every call returns the same list.
     */
    override fun getPages(): List<OnboardingPage> = onboardingSteps

    override fun getNextLabelRes(): Int = R.string.feature_monopoly_code_onboarding_button

    override fun getDoneLabelRes(): Int = R.string.feature_monopoly_code_onboarding_button

    override fun getShowBackButton(): Boolean = false

    /**
     * Goes through getViewModel, so after the first call the store is the same cached view model.
     */
    override fun getPageStore(): OnboardingPageStore = getViewModel()

    // Obtains the view model once from the hosting Fragment or FragmentActivity and caches it in the injector
    override fun getViewModel(): MonopolyCodeOnboardingViewModel {
        val injector = viewModelInjector
        // Set before the null check on every call, so the host test below always inspects this
        // screen.
        injector.delegatedFrom = this
        var viewModel = injector.viewModel
        if (viewModel == null) {
            val delegatedFrom = injector.delegatedFrom
            if (delegatedFrom is Fragment) {
                // The cast throws ClassCastException if the application does not implement
                // ViewModelFactoryProvider.
                val provider = FragmentExtensions.requireApplication(delegatedFrom) as ViewModelFactoryProvider
                // lazy defers ViewModelFactoryFromFragment until the factory is first read, when
                // it is passed to ViewModelProvider on the next line.
                val factory by lazy(ViewModelFactoryFromFragment(provider))
                viewModel = ViewModelProvider(delegatedFrom, factory)
                    .get(MonopolyCodeOnboardingViewModel::class.java)
            } else {
                if (delegatedFrom !is FragmentActivity) {
                    // error throws IllegalStateException, and the smart cast lets the lines below
                    // treat the host as a FragmentActivity.
                    error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                val application: Application = delegatedFrom.application
                val provider = application as ViewModelFactoryProvider
                val factory by lazy(ViewModelFactoryFromApplication(provider))
                viewModel = ViewModelProvider(delegatedFrom, factory)
                    .get(MonopolyCodeOnboardingViewModel::class.java)
            }
            injector.viewModel = viewModel
        }
        return viewModel as MonopolyCodeOnboardingViewModel
    }

}
