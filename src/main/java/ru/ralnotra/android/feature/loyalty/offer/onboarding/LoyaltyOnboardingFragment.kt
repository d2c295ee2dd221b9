/*
 * Shows seven onboarding pages in a ViewPager2 and hands page advancing to the view model. The
 * action button and edge taps pass the current item to viewModel.nextPage. The observed state then
 * either moves the pager or, once it points past the last page, ends onboarding through
 * navigator.toStart. Widgets are set up in onViewCreated, observers are attached in
 * onViewStateRestored against the view lifecycle, and load runs on every resume just before the
 * view draws. Commands from the view model are functions applied to the injected Navigator, the
 * same object that the page's agreement link calls.
 */
package ru.ralnotra.android.feature.loyalty.offer.onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import unnamed.EdgeTapListener
import ru.ralnotra.android.feature.loyalty.offer.onboarding.databinding.FeatureLoyaltyOnboardingFragmentBinding
import unnamed.Navigator
import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingPage as OnboardingPageRes
import ru.ralnotra.android.analytics.coupling.Screen
import ru.ralnotra.android.analytics.coupling.ScreenModel
import unnamed.lastPageIndex
import unnamed.recyclerView

class LoyaltyOnboardingFragment :
    Fragment(R.layout.feature_loyalty_onboarding_fragment),
    Screen {

    private val navigator: Navigator by NavigatorInjector()
    private val viewModel: LoyaltyOnboardingViewModel by ViewModelInjector()
    private val binding by viewBinding(FeatureLoyaltyOnboardingFragmentBinding::bind)

    /**
     * The view model itself serves as this screen's analytics model.
     */
    override val screenModel: ScreenModel
        get() = viewModel

    override fun onResume() {
        super.onResume()

        // Deferred to the next pre-draw, so load runs after layout; nothing is loaded if there is
        // no view.
        view?.doOnPreDraw {
            viewModel.load()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalStateException if the binding is unavailable.
        val binding = checkNotNull(binding)
        val button = binding.btnAction
        val pager = binding.pager

        button.binding.button.setTextAppearance(R.style.Widget_CommonTheme_Button_Award)

        button.setOnClickListener {
            // The button does not change the page itself; only a later state emission moves the
            // pager.
            viewModel.nextPage(binding.pager.currentItem)
        }

        val adapter = ListDelegationAdapter(
            loyaltyOnboardingPageAdapterDelegate { navigator.openAgreement() }
        )

        // Only the seventh page passes a string resource as its last argument; the first six pass
        // 0.
        adapter.items = listOf(
            OnboardingPageRes(
                R.string.feature_loyalty_onboarding_title1,
                R.string.feature_loyalty_onboarding_description1,
                R.drawable.feature_loyalty_onboarding_image_1,
                0
            ),
            OnboardingPageRes(
                R.string.feature_loyalty_onboarding_title2,
                R.string.feature_loyalty_onboarding_description2,
                R.drawable.feature_loyalty_onboarding_image_2,
                0
            ),
            OnboardingPageRes(
                R.string.feature_loyalty_onboarding_title3,
                R.string.feature_loyalty_onboarding_description3,
                R.drawable.feature_loyalty_onboarding_image_3,
                0
            ),
            OnboardingPageRes(
                R.string.feature_loyalty_onboarding_title4,
                R.string.feature_loyalty_onboarding_description4,
                R.drawable.feature_loyalty_onboarding_image_4,
                0
            ),
            OnboardingPageRes(
                R.string.feature_loyalty_onboarding_title5,
                R.string.feature_loyalty_onboarding_description5,
                R.drawable.feature_loyalty_onboarding_image_5,
                0
            ),
            OnboardingPageRes(
                R.string.feature_loyalty_onboarding_title6,
                R.string.feature_loyalty_onboarding_description6,
                R.drawable.feature_loyalty_onboarding_image_6,
                0
            ),
            OnboardingPageRes(
                R.string.feature_loyalty_onboarding_title7,
                R.string.feature_loyalty_onboarding_description7,
                R.drawable.feature_loyalty_onboarding_image_7,
                R.string.feature_loyalty_onboarding_action_see
            )
        )

        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // For example, if lastPageIndex is 6, position 6 shows the done label and
                // positions 0 to 5 show next.
                binding.btnAction.text = if (position >= binding.pager.lastPageIndex) {
                    getString(R.string.feature_loyalty_onboarding_action_done)
                } else {
                    getString(R.string.feature_loyalty_onboarding_action_next)
                }
            }
        })
        binding.pageIndicator.setViewPager(pager)

        // Jumps straight to the first page without a scroll animation.
        pager.setCurrentItem(0, false)

        val recyclerView = pager.recyclerView
        val listener = EdgeTapListener(
            recyclerView,
            { pager.currentItem = pager.currentItem - 1 },
            { viewModel.nextPage(pager.currentItem) }
        ).apply {
            resetEdgeFraction()
        }
        val gestureDetector = GestureDetector(requireContext(), listener)
        // When the detector reports a touch as handled, the RecyclerView's own onTouchEvent does
        // not run for it.
        val touchListener = View.OnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }

        recyclerView.setOnTouchListener(touchListener)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = checkNotNull(binding)

        viewModel
            .state
            .observe(viewLifecycleOwner) { page ->
                if (page > binding.pager.lastPageIndex) navigator.toStart() else binding.pager.currentItem = page
            }
        viewModel
            .events
            .observe(viewLifecycleOwner, EventObserver(::handleEvent))
    }

    private fun handleEvent(command: (Navigator) -> Unit) {
        // Runs the view model's command against the injected Navigator.
        command(navigator)
    }

    companion object {
        fun newInstance(): LoyaltyOnboardingFragment = LoyaltyOnboardingFragment()
    }
}
