/*
 * Click handler for the onboarding pager. It advances to the next slide, or navigates back once
 * the last slide is reached, and ignores clicks while the pager is settling.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingFragment;

public final class OnboardingNextClickListener implements View.OnClickListener {

    public final OnboardingBinding binding;
    public final LoyaltyOnboardingFragment fragment;

    public OnboardingNextClickListener(OnboardingBinding onboardingBinding, LoyaltyOnboardingFragment loyaltyOnboardingFragment) {
        this.binding = onboardingBinding;
        this.fragment = loyaltyOnboardingFragment;
    }

    @Override
    public final void onClick(View v) {
        LoyaltyOnboardingFragment.Companion companion = LoyaltyOnboardingFragment.Companion;
        ViewPager2 onboardingSlides = this.binding.onboardingSlides;
        // Ignore clicks while the pager is still settling
        if (onboardingSlides.getScrollState() != 2) {
            // At or past the index that getLastPageIndex returns, the navigator goes back. Below
            // it, the pager moves to the next index; for example, a click on slide 0 shows slide
            // 1.
            if (onboardingSlides.getCurrentItem() >= ViewPagerExtensions.getLastPageIndex(onboardingSlides)) {
                this.fragment.resolveNavigator().goBack();
            } else {
                onboardingSlides.setCurrentItem(onboardingSlides.getCurrentItem() + 1);
            }
        }
    }
}
