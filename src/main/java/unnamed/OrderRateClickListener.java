/*
 * Click listener for two screens, chosen by kind. Kind 0 logs a rate-order click from the survey
 * fragment and invalidates its navigator. Any other kind sends a PhoneNumberAction to the phone
 * number fragment's view model. The navigator is looked up on first use and cached in the
 * fragment's injector.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.collections.MapsKt;

import ru.ralnotra.android.feature.survey.SurveyFragment;

import kotlin.Pair;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ru.ralnotra.android.common.coupling.NavigatorInjector;
import ru.ralnotra.android.common.coupling.NavigatorProvider;

public final class OrderRateClickListener implements View.OnClickListener {

    public final int kind;

    public final Fragment fragment;

    public OrderRateClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SurveyFragment surveyFragment = (SurveyFragment) this.fragment;
                KProperty<Object>[] reflectPropertyArr = SurveyFragment.delegatedProperties;
                SayViewModel viewModel = surveyFragment.getViewModel();
                // The analytics event is sent before the navigator lookup, so it is logged even
                // when no provider is found and the click then returns early.
                viewModel.analytics.trackEvent("goto_rate_order_click", MapsKt.mapOf(new Pair[]{new Pair<>("screen_name", viewModel.screenName)}));
                NavigatorInjector navigatorInjector = surveyFragment.navigatorInjector;
                Object navigator = navigatorInjector.getNavigator();
                // Lookup order is the injector's cached navigator, then the parent fragment if it
                // is a NavigatorProvider, then the hosting activity; the first provider found is
                // used.
                if (navigator == null) {
                    Fragment parentFragment = surveyFragment.getParentFragment();
                    NavigatorProvider navigatorProvider = parentFragment instanceof NavigatorProvider ? (NavigatorProvider) parentFragment : null;
                    if (navigatorProvider == null) {
                        FragmentActivity activity = surveyFragment.getActivity();
                        navigatorProvider = activity instanceof NavigatorProvider ? (NavigatorProvider) activity : null;
                    }
                    if (navigatorProvider == null) {
                        ClassTagLogger.fail(surveyFragment, "Could not find NavigatorProvider for ");
                        return;
                    }
                    Object navigator2 = navigatorProvider.getNavigator(Invalidatable.class);
                    // The provider's result is stored in the injector only when it is an
                    // Invalidatable or null. Any other type fails with a message naming both
                    // classes, and nothing is stored.
                    if ((navigator2 instanceof Invalidatable) || navigator2 == null) {
                        navigatorInjector.setNavigator(navigator2);
                        navigator = (Invalidatable) navigator2;
                    } else {
                        Errors.fail(StringUtils.concat(navigator2.getClass().getCanonicalName(), " does not implement ", Invalidatable.class.getCanonicalName()));
                        return;
                    }
                }
                ((Invalidatable) navigator).invalidate();
                break;
            default:
                ((PhoneNumberViewModel) ((PhoneNumberFragment) this.fragment).getViewModel()).onAction(PhoneNumberAction.INSTANCE);
                break;
        }
    }
}
