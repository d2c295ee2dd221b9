/*
 * Click handler for an onboarding "next" button. It logs an analytics event for the current page,
 * then either advances the page index held in the view model or, on the last page, navigates back.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.Pair;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

public final class NextPageClickListener implements View.OnClickListener {
    public final BaseOnboardingFragment fragment;

    public NextPageClickListener(BaseOnboardingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty[] props = BaseOnboardingFragment.delegatedProperties;
        BaseOnboardingFragment frag = this.fragment;
        MonopolyOnboardingViewModel vm = frag.createDelegate();
        MutableLiveData<Integer> pageIndexLiveData = vm.pageIndex;
        int currentIndex = 0;
        // An unset page index counts as page 0.
        Integer pageVal = pageIndexLiveData.getValue();
        if (pageVal != null) {
            currentIndex = pageVal;
        }
        // onCloseClicked runs on every next click, before the page decision is made, not only on
        // the last page.
        vm.onCloseClicked();
        AnalyticsTracker analyticsTracker = vm.analytics;
        String str = StringConcat.concat(currentIndex, "next button on page: ");
        Pair[] attrs = new Pair[2];
        String screenName = vm.screenName;
        attrs[0] = new Pair<>("screen_name", screenName);
        Boolean viewClicked = Boolean.TRUE;
        attrs[1] = new Pair<>("view_clicked", viewClicked);
        analyticsTracker.trackEvent(str, MapUtils.mapOf(attrs));
        // With three pages, index 0 or 1 advances to the next page, while index 2 equals lastIndex
        // and goes back. An empty page list gives lastIndex -1, so the click goes back.
        int lastIndex = vm.pages.size() - 1;
        if (currentIndex < lastIndex) {
            int next = currentIndex + 1;
            Integer nextVal = next;
            pageIndexLiveData.setValue(nextVal);
        } else {
            NavigationController navigator = frag.resolveNavigator();
            navigator.goBack();
        }
    }
}
