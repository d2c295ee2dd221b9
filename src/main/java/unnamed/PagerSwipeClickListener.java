/*
 * Advances the onboarding pager when its button is clicked, depending on the fragment's allowed
 * swipe direction.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerSwipeClickListener implements View.OnClickListener {
    public final OnboardingPagesFragment owner;

    public PagerSwipeClickListener(OnboardingPagesFragment onboardingPagesFragment) {
        this.owner = onboardingPagesFragment;
    }

    @Override
    public final void onClick(View view) {
        OnboardingPagesFragment onboardingPagesFragment = this.owner;
        ViewPager2 pager = onboardingPagesFragment.getPager();
        SwipeConfig.Direction direction = onboardingPagesFragment.swipeDirection;
        // Direction RIGHT always advances. Direction ALL advances only when the scroll state is
        // not 2, which is ViewPager2's settling state. Any other direction never advances.
        if (pager.getScrollState() != 2 && direction == SwipeConfig.Direction.ALL || direction == SwipeConfig.Direction.RIGHT) {
            onboardingPagesFragment.onNextClick();
        }
    }
}
