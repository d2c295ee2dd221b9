/*
 * Shows a four-page subscription onboarding on top of the shared onboarding pages base, and
 * behaves in one of two ways depending on whether its parent fragment is a BottomSlideParent.
 * Inside such a parent it keeps the base layout and creates no helper. Otherwise it uses this
 * feature's own layout, creates a DragDismissFragmentHelper from the back navigator in onCreate,
 * and passes its view, lifecycle and animations through that helper. The create factory stores the
 * starting page index in the arguments.
 */
package ru.ralnotra.android.feature.subscription.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.fragments.BottomSlideParent
import ru.ralnotra.android.common.ui.fragments.DragDismissFragmentHelper
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPage
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPagesFragment
import ru.ralnotra.android.feature.subscription.shared.R

class SubscriptionOnboardingFragment : OnboardingPagesFragment() {

    private val backNavigator: BackNavigator by NavigatorInjector()

    override val viewModel: SubscriptionOnboardingViewModel by ViewModelInjector()

    override val pages: List<OnboardingPage> = listOf(
        OnboardingPage(
            titleRes = R.string.feature_subscription_onboarding_title_1,
            descriptionRes = R.string.feature_subscription_onboarding_message_1,
            imageRes = R.drawable.feature_subscription_onboarding_1
        ),
        OnboardingPage(
            titleRes = R.string.feature_subscription_onboarding_title_2,
            descriptionRes = R.string.feature_subscription_onboarding_message_2,
            imageRes = R.drawable.feature_subscription_onboarding_2
        ),
        OnboardingPage(
            titleRes = R.string.feature_subscription_onboarding_title_3,
            descriptionRes = R.string.feature_subscription_onboarding_message_3,
            imageRes = R.drawable.feature_subscription_onboarding_3
        ),
        OnboardingPage(
            titleRes = R.string.feature_subscription_onboarding_title_4,
            descriptionRes = R.string.feature_subscription_onboarding_message_4,
            imageRes = R.drawable.feature_subscription_onboarding_4
        )
    )

    /**
     * Non-null only when the parent is not a BottomSlideParent. Every later callback reaches it
     * through a safe call, so with a BottomSlideParent parent those steps are skipped.
     */
    private var helper: DragDismissFragmentHelper? = null

    /**
     * Re-evaluated on each read. It tests the same parentFragment condition as onCreate, so the
     * chosen layout and the presence of the helper stay in agreement.
     */
    override val layoutRes: Int
        get() = when (parentFragment) {
            is BottomSlideParent -> super.layoutRes
            else -> ru.ralnotra.android.feature.subscription.R.layout.feature_subscription_fragment_onboarding_pages
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so the helper already exists, or is known to be
        // absent, when the view is built.
        if (parentFragment !is BottomSlideParent) {
            helper = DragDismissFragmentHelper(backNavigator)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Without a helper, the base view is returned unchanged.
        return helper?.createDragDismissView(inflater, container, view) ?: view
    }

    override fun onResume() {
        super.onResume()
        helper?.onResume()
    }

    override fun onPause() {
        // The helper pauses before the base class does, the reverse of the order used in onResume.
        helper?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The helper is released before the base class tears down the view it was given in
        // onCreateView.
        helper?.onDestroyView()
        super.onDestroyView()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A non-null animation from the helper takes precedence. A null result, or no helper at
        // all, falls through to the base implementation.
        helper?.onCreateAnimation(enter, nextAnim)?.run {
            return this
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    companion object {
        /**
         * The start page is stored under "current_page". The default of 0 is the first of the four
         * pages.
         */
        fun create(currentPage: Int = 0) = SubscriptionOnboardingFragment().apply {
            arguments = Bundle().apply {
                putInt(
                    "current_page",
                    currentPage
                )
            }
        }
    }
}
