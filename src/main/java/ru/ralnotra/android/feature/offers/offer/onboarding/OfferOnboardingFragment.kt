/*
 * Shows a six-step offers onboarding on top of the shared OnboardingPagesFragment. The subclass
 * supplies its own view model and a fixed list of pages, and each page pairs a title, a
 * description and an image resource. The companion factory records which page to show in the
 * fragment arguments. Screen behaviour such as paging and analytics lives in the base fragment and
 * its view model.
 */
package ru.ralnotra.android.feature.offers.offer.onboarding

import android.os.Bundle
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.feature.offers.shared.R
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPage
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPagesFragment

class OfferOnboardingFragment : OnboardingPagesFragment() {

    /**
     * The view model is resolved lazily by the ViewModelInjector delegate. That works only because
     * OfferOnboardingModule binds a factory for this class.
     */
    override val viewModel: OfferOnboardingViewModel by ViewModelInjector()

    /**
     * List order is step order, so reordering entries changes the sequence the user sees.
     */
    override val pages = listOf(
        OnboardingPage(
            titleRes = R.string.feature_offers_onboarding_step_1_title,
            descriptionRes = R.string.feature_offers_onboarding_step_1_description,
            imageRes = R.drawable.feature_offers_onboarding_1
        ),
        OnboardingPage(
            titleRes = R.string.feature_offers_onboarding_step_2_title,
            descriptionRes = R.string.feature_offers_onboarding_step_2_description,
            imageRes = R.drawable.feature_offers_onboarding_2
        ),
        OnboardingPage(
            titleRes = R.string.feature_offers_onboarding_step_3_title,
            descriptionRes = R.string.feature_offers_onboarding_step_3_description,
            imageRes = R.drawable.feature_offers_onboarding_3
        ),
        OnboardingPage(
            titleRes = R.string.feature_offers_onboarding_step_4_title,
            descriptionRes = R.string.feature_offers_onboarding_step_4_description,
            imageRes = R.drawable.feature_offers_onboarding_4
        ),
        OnboardingPage(
            titleRes = R.string.feature_offers_onboarding_step_5_title,
            descriptionRes = R.string.feature_offers_onboarding_step_5_description,
            imageRes = R.drawable.feature_offers_onboarding_5
        ),
        OnboardingPage(
            titleRes = R.string.feature_offers_onboarding_step_6_title,
            descriptionRes = R.string.feature_offers_onboarding_step_6_description,
            imageRes = R.drawable.feature_offers_onboarding_6
        )
    )

    companion object {

        // The index is stored in arguments rather than a field because Android keeps a fragment's
        // arguments across recreation. For example, create(2) yields a fragment whose arguments
        // hold current_page = 2.
        fun create(currentPage: Int): OfferOnboardingFragment =
            OfferOnboardingFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putInt("current_page", currentPage)
                        }
                }
    }
}
