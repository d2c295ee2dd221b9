/*
 * Fills in the shared onboarding pager with this feature's four fixed pages and its own view
 * model. It also turns off going back and sets the label of the next and done buttons. The pager's
 * behaviour comes from OnboardingPagesFragment, and this class only supplies the values it asks
 * for.
 */
package ru.ralnotra.android.feature.monopoly.code.onboarding

import android.os.Bundle
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPage
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPagesFragment

class MonopolyCodeOnboardingFragment : OnboardingPagesFragment() {

    companion object {

        /**
         * Puts the starting page in the fragment arguments, so it survives fragment recreation.
         * Because the "current_page" key is a plain string, any code reading it must spell it the
         * same way.
         */
        fun create(currentPage: Int): MonopolyCodeOnboardingFragment {
            val fragment = MonopolyCodeOnboardingFragment()
            fragment.arguments = Bundle().apply {
                putInt("current_page", currentPage)
            }
            return fragment
        }
    }

    /**
     * Resolved through ViewModelInjector, which relies on the factory that
     * MonopolyCodeOnboardingModule registers for this type.
     */
    override val viewModel: MonopolyCodeOnboardingViewModel by ViewModelInjector()
    /**
     * The order of this list is the order in which the pages are shown.
     */
    override val pages: List<OnboardingPage> = listOf(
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

    override val isBackAllowed: Boolean = false
    override val actionNextRes: Int = R.string.feature_monopoly_code_onboarding_button
    /**
     * Uses the same string as actionNextRes, so the button label stays the same on the last page.
     */
    override val actionDoneRes: Int = R.string.feature_monopoly_code_onboarding_button
}
