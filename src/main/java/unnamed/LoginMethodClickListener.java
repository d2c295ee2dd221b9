/*
 * On a click, records two analytics events for choosing phone login, then opens phone login on the
 * onboarding navigator. The navigator comes from the fragment's injector when it already holds
 * one. Otherwise it is looked up from the parent fragment, then the activity, and the found value
 * is stored in the injector so later clicks reuse it.
 */
package unnamed;

import kotlin.collections.MapsKt;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ru.ralnotra.android.common.coupling.NavigatorInjector;
import ru.ralnotra.android.common.coupling.NavigatorProvider;

public final class LoginMethodClickListener implements View.OnClickListener {
    public final OnboardingFragment fragment;

    @Override
    public final void onClick(View view) {
        OnboardingFragment fragment = this.fragment;
        OnboardingViewModel viewModel = fragment.getOnboardingViewModel();
        AnalyticsTracker tracker = viewModel.analyticsTracker;
        KeyValue[] invoke = new KeyValue[2];
        invoke[0] = new KeyValue<>("screen_name", viewModel.getScreenName());
        invoke[1] = new KeyValue<>("view_clicked", Boolean.TRUE);
        // The first event uses a read-only map and the second a mutable one; both carry the screen
        // name.
        tracker.trackEvent("phone_number_button", MapsKt.mapOf(invoke));
        KeyValue[] chooseParams = new KeyValue[3];
        chooseParams[0] = new KeyValue<>("screen_name", viewModel.getScreenName());
        chooseParams[1] = new KeyValue<>("onboarding_name", "start");
        chooseParams[2] = new KeyValue<>("click_btn", "phone");
        tracker.trackEvent("onboarding_login_method_choose", MapsKt.mutableMapOf(chooseParams));
        NavigatorInjector injector = fragment.navigatorInjector;
        Object result;
        Object existing = injector.getNavigator();
        if (existing != null) {
            result = (OnboardingNavigator) existing;
        } else {
            Fragment parentFragment = fragment.getParentFragment();
            NavigatorProvider navigatorProvider = null;
            // The parent fragment is preferred, and the activity is tried only when the parent is
            // not a provider.
            if (parentFragment instanceof NavigatorProvider) {
                navigatorProvider = (NavigatorProvider) parentFragment;
            }

            if (navigatorProvider == null) {
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof NavigatorProvider) {
                    navigatorProvider = (NavigatorProvider) activity;
                }
            }

            // With no provider, the click only logs the fragment and returns without navigating.
            if (navigatorProvider == null) {
                ClassTagLogger.log(fragment, "Could not find NavigatorProvider for ");
                return;
            }

            Object found = navigatorProvider.getNavigator(OnboardingNavigator.class);
            // A non-null result of the wrong type is reported and the click stops; a null result
            // passes this check.
            if (!(found instanceof OnboardingNavigator) && found != null) {
                Errors.fail(StringConcat.concat(found.getClass().getCanonicalName(), " does not implement ", OnboardingNavigator.class.getCanonicalName()));
                return;
            }

            injector.setNavigator(found);
            result = found;
        }

        ((OnboardingNavigator) result).openPhoneLogin();
    }

    public LoginMethodClickListener(OnboardingFragment fragment) {
        this.fragment = fragment;
    }
}
