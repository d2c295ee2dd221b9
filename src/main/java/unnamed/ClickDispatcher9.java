/*
 * Routes one click to one of three behaviours fixed at construction by kind: showing a logger
 * panel, closing or paging a loyalty onboarding pager, or passing a holder's bound item to a
 * callback. Both payload objects are stored untyped and cast on each click, so a wrong pairing
 * fails with ClassCastException at click time rather than at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingFragment;

public final class ClickDispatcher9 implements View.OnClickListener {
    public final Object first;
    public final int kind;
    public final Object second;

    /**
     * Kind selects the branch and fixes the argument types. 0 takes a LoggerController and a
     * LoggerFragment. 1 takes a LoyaltyOnboardingFragment and an OnboardingBinding. Any other kind
     * takes a Function1 and an ItemHolder.
     */
    public ClickDispatcher9(int kind, Object object, Object object2) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (kind) {
            case 0:
                LoggerController controller = (LoggerController) obj2;
                LoggerFragment dialog = (LoggerFragment) obj;
                // getClass here only forces a null check, so a null controller throws before the
                // panel is touched.
                controller.getClass();
                View panel = controller.panel;
                // 0 is View.VISIBLE; the panel is made visible first so the posted task runs on a
                // shown view.
                panel.setVisibility(0);
                panel.post(new PanelShowTask(controller, dialog));
                return;
            case 1:
                OnboardingBinding binding = (OnboardingBinding) obj;
                LoyaltyOnboardingFragment fragment = (LoyaltyOnboardingFragment) obj2;
                LoyaltyOnboardingFragment.Companion companion = LoyaltyOnboardingFragment.Companion;
                LoyaltyOnboardingViewModel viewModel = fragment.getOnboardingViewModel();
                AnalyticsTracker analyticsTracker = viewModel.analytics;
                // The close tap is reported with the view model's screen name before any paging or
                // navigation happens.
                analyticsTracker.trackEvent("close_button", CollectionMapsKt.mapOfPairs(new Pair<>("view_clicked", Boolean.TRUE), new Pair<>("screen_name", viewModel.screenName)));
                ViewPager2 viewPager = binding.viewPager;
                // On the last page the close button leaves the screen; otherwise it advances one
                // page, e.g. from page 0 of three to page 1.
                if (viewPager.getCurrentItem() >= ViewPagerKt.getLastPageIndex(viewPager)) {
                    fragment.resolveNavigator().goBack();
                    return;
                } else {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    return;
                }
            default:
                ((Function1) obj2).invoke(((ItemHolder) obj).boundItem());
                return;
        }
    }
}
