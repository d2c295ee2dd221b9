/*
 * A single click listener class serves three fragments, chosen by kind. Kind 0 starts route
 * handling on the available-restaurant screen, kind 1 opens the rules from a monopoly onboarding
 * screen, and any other value closes the promo code screen. Each case casts the stored fragment to
 * the type it expects, so a kind paired with the wrong fragment throws ClassCastException.
 */
package unnamed;

import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantFragment;
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantViewModel;

import kotlin.Pair;

import kotlin.Unit;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurantExt;

public final class FragmentClickListener3 implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public FragmentClickListener3(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                AvailableRestaurantFragment this$0 = (AvailableRestaurantFragment) fragment;
                AvailableRestaurantFragment.Companion companion = AvailableRestaurantFragment.Companion;
                AvailableRestaurantViewModel viewModel = this$0.getViewModel();
                FragmentClickListener2 listener = new FragmentClickListener2(this$0, 0);
                // The route_button event is tracked before the restaurant is checked, so it is
                // recorded even when no restaurant is loaded yet.
                viewModel.analytics.trackEvent("route_button", CollectionMapsKt.mapOf(new Pair[]{new Pair<>("screen_name", "available_restaurant"), new Pair<>("view_clicked", Boolean.TRUE)}));
                AvailableRestaurantExt value = viewModel.restaurant.getValue();
                // The route coroutine runs in the view model's scope only when a restaurant value
                // is present. It receives that value and a listener built around this fragment.
                if (value != null) {
                    CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(viewModel), null, null, new RouteClickedCoroutine(viewModel, value, listener, null), 3);
                }
                break;
            case 1:
                BaseOnboardingFragment this$02 = (BaseOnboardingFragment) fragment;
                DelegatedProperty<Object>[] kPropertyArr = BaseOnboardingFragment.delegatedProperties;
                MonopolyOnboardingViewModel monopolyOnboardingViewModelCreateDelegate = this$02.createDelegate();
                monopolyOnboardingViewModelCreateDelegate.analytics.trackEvent("rules_button", CollectionMapsKt.mapOf(new Pair[]{new Pair<>("screen_name", monopolyOnboardingViewModelCreateDelegate.screenName), new Pair<>("view_clicked", Boolean.TRUE)}));
                // After tracking rules_button, a navigation event wrapping Unit is posted for
                // observers to act on.
                monopolyOnboardingViewModelCreateDelegate.navigationEvent.setValue(new Event<>(Unit.INSTANCE));
                break;
            default:
                PromocodeFragment this$03 = (PromocodeFragment) fragment;
                PromocodeFragment.Companion companion2 = PromocodeFragment.Companion;
                this$03.getPromocodeViewModel().trackButtonClick("close_button");
                // The close click is tracked first, and then the back press is delegated to the
                // fragment's interceptor.
                this$03.backPressInterceptor.onBackPress();
                break;
        }
    }
}
