/*
 * Shows a six-page charity onboarding in a ViewPager2 inside a drag-dismissable fragment. The
 * fixed page list feeds a delegation adapter. One action button moves to the next page, or
 * navigates back from the last page, and its label follows the selected page. A link tap on the
 * final page opens the rules link passed to create. The view model is the screen model and is told
 * the screen resumed once the view is about to draw.
 */
package ru.ralnotra.android.feature.charity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.ralnotra.android.analytics.coupling.Screen
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.fragments.DragDismissFragment
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.common.ui.getLastAdapterPosition
import ru.ralnotra.android.feature.charity.databinding.FeatureCharityOnboardingFragmentBinding

class CharityOnboardingFragment : DragDismissFragment(), Screen {

    /**
     * Holds a value only between onViewCreated and onDestroyView, so the fragment does not keep
     * the destroyed view hierarchy.
     */
    private var binding: FeatureCharityOnboardingFragmentBinding? = null
    /**
     * Set only through create and read when the final page's link is tapped.
     */
    private var rulesLink: String by args.string()

    private val viewModel: CharityOnboardingViewModel by ViewModelInjector()

    private val navigator: CharityOnboardingNavigator by NavigatorInjector()

    /**
     * Screen callbacks, such as the resume event below, go to the view model.
     */
    override val screenModel: ScreenModel get() = viewModel

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.feature_charity_onboarding_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds to contentView, which createContentView inflated, rather than to the view
        // parameter; it throws if there is no content view.
        val binding = FeatureCharityOnboardingFragmentBinding.bind(requireNotNull(contentView))
        this.binding = binding
        val pager = binding.pager
        val adapter = ListDelegationAdapter(
            charityOnboardingPageAdapterDelegate { page ->
                when (page.linkRes) {
                    R.string.feature_charity_onboarding_step_6_hint -> {
                        navigator.goToLinkCharityAgreement(rulesLink)
                    }
                }
            }
        )
        adapter.items = pages
        pager.adapter = adapter
        binding.pageIndicator.setViewPager(binding.pager)
        binding.btnAction.setOnClickListener {
            // On the final page the button closes the screen. On any earlier page it moves forward
            // one page, for example from position 2 to 3.
            if (binding.pager.currentItem >= binding.pager.getLastAdapterPosition()) {
                navigator.goBack()
            } else {
                binding.pager.currentItem = binding.pager.currentItem + 1
            }
        }
        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Indexes pages directly by pager position, so the adapter items must stay the
                    // same list as pages.
                    binding.btnAction.setText(pages[position].actionResId)
                    // Hides the button when the page's label resolves to blank text.
                    binding.btnAction.isVisible = !binding.btnAction.text.isNullOrBlank()
                }
            }
        )
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Waits until the view is about to draw before reporting the resume. If the view is null,
        // nothing is reported.
        view?.doOnPreDraw {
            screenModel.onScreenResumed()
        }
    }

    @CallSuper
    override fun onDestroyView() {
        // Cleared before calling super, so nothing in this fragment refers to the binding while
        // the view is torn down.
        binding = null
        super.onDestroyView()
    }

    companion object {

        /**
         * Builds the fragment with the rules link that the final page's link opens.
         */
        fun create(rulesLink: String): CharityOnboardingFragment =
            CharityOnboardingFragment().apply {
                this.rulesLink = rulesLink
            }
    }

    /**
     * The list order is the onboarding order. The last page uses the done label and the linkRes
     * that the click handler matches.
     */
    private val pages = listOf(
        CharityOnboardingPage(
            titleRes = R.string.feature_charity_onboarding_step_1_title,
            descriptionRes = R.string.feature_charity_onboarding_step_1_description,
            imageRes = R.drawable.feature_charity_onboarding_step_1_ic,
            actionResId = R.string.feature_charity_onboarding_btn_next
        ),
        CharityOnboardingPage(
            titleRes = R.string.feature_charity_onboarding_step_2_title,
            descriptionRes = R.string.feature_charity_onboarding_step_2_description,
            imageRes = R.drawable.feature_charity_onboarding_step_2_ic,
            actionResId = R.string.feature_charity_onboarding_btn_next
        ),
        CharityOnboardingPage(
            titleRes = R.string.feature_charity_onboarding_step_3_title,
            descriptionRes = R.string.feature_charity_onboarding_step_3_description,
            imageRes = R.drawable.feature_charity_onboarding_step_3_ic,
            actionResId = R.string.feature_charity_onboarding_btn_next
        ),
        CharityOnboardingPage(
            titleRes = R.string.feature_charity_onboarding_step_4_title,
            descriptionRes = R.string.feature_charity_onboarding_step_4_description,
            imageRes = R.drawable.feature_charity_onboarding_step_4_ic,
            actionResId = R.string.feature_charity_onboarding_btn_next,
            hintRes = R.string.feature_charity_onboarding_step_4_hint
        ),
        CharityOnboardingPage(
            titleRes = R.string.feature_charity_onboarding_step_5_title,
            descriptionRes = R.string.feature_charity_onboarding_step_5_description,
            imageRes = R.drawable.feature_charity_onboarding_step_5_ic,
            actionResId = R.string.feature_charity_onboarding_btn_next,
        ),
        CharityOnboardingPage(
            titleRes = R.string.feature_charity_onboarding_step_6_title,
            descriptionRes = R.string.feature_charity_onboarding_step_6_description,
            imageRes = R.drawable.feature_charity_onboarding_step_6_ic,
            actionResId = R.string.feature_charity_onboarding_btn_done,
            linkRes = R.string.feature_charity_onboarding_step_6_hint
        )
    )
}
