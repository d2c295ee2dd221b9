package unnamed

import ru.ralnotra.android.feature.advent.onboarding.databinding.FeatureAdventOnBoardingFragmentBinding

import androidx.viewpager2.widget.ViewPager2

/**
 * Keeps the view model's story index in sync with the pager once scrolling stops
 * and reports analytics events when the partner onboarding pages are selected.
 */
class OnboardingPageChangeListener(
    val fragment: AdventOnBoardingFragment,
    val binding: FeatureAdventOnBoardingFragmentBinding
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Syncs only once the pager settles, so the index changes once per page instead of on every
     * scroll frame.
     */
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            val vm = fragment.viewModel
            val current = binding.pager.currentItem

            // Skips redundant writes and pages past the last story; with no stories loaded only
            // page 0 passes.
            if (current != vm.storyIndex.value && current <= (vm.stories.value?.lastIndex ?: 0)) {
                vm.storyIndex.value = current
            }
        }
    }

    override fun onPageSelected(position: Int) {
        if (position == 1) {
            fragment.viewModel.analytics.trackEvent("advent_see_onbording_partner_day", null)
        } else if (position == 2) {
            fragment.viewModel.analytics.trackEvent("advent_see_onbording_partner_cashback", null)
        }
    }
}
