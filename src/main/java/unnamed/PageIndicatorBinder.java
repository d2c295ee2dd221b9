/*
 * Applies new onboarding content to the screen. It stops the page indicator and shows or hides it
 * according to needProgress. It then pushes the pages into the pager adapter and notifies it. The
 * indicator is started again only when progress is needed, so a hidden indicator is never left
 * running.
 */
package unnamed;

import kotlin.reflect.KProperty;
import ru.ralnotra.android.bigfest.onboarding.OnBoardingDisplayedContent;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import ru.ralnotra.android.common.ui.widget.LinePageIndicator;

public final class PageIndicatorBinder implements Function1 {
    public final ButtonsBinding viewBinding;
    public final OnBoardingFragment owner;

    public PageIndicatorBinder(OnBoardingFragment owner, ButtonsBinding binding) {
        this.viewBinding = binding;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        OnBoardingDisplayedContent displayedContent = (OnBoardingDisplayedContent) p1;
        KProperty[] fragmentDelegates = OnBoardingFragment.bindingProperties;
        ButtonsBinding binding = this.viewBinding;

        LinePageIndicator indicator = binding.pageIndicator;
        // Stopping first means a hidden indicator, or one showing outdated pages, does not keep
        // running across the page swap.
        indicator.stop();
        indicator.setVisibility(displayedContent.needProgress ? View.VISIBLE : View.GONE);

        OnBoardingFragment owner = this.owner;
        OnBoardingPagerAdapter pagerAdapter = owner.pagerAdapter;
        // The adapter is read twice; if it is null, both the page update and the notification are
        // skipped for this content.
        if (pagerAdapter != null) {
            pagerAdapter.pages = displayedContent.pages;
        }

        OnBoardingPagerAdapter pagerAdapter2 = owner.pagerAdapter;
        if (pagerAdapter2 != null) {
            pagerAdapter2.notifyChanged();
        }

        // The start comes after the adapter has been notified, so the indicator runs over the new
        // page set.
        if (displayedContent.needProgress) {
            indicator.start();
        }

        return Unit.INSTANCE;
    }
}
