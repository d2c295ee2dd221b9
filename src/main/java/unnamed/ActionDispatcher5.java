/*
 * Routes one Function1 callback to one of four actions, chosen by the integer kind fixed at
 * construction together with the target it acts on. Kind 0 forwards a selected string to a
 * checkout view model and kind 1 delegates to an IntCallback. Kind 2 opens a prize through a
 * PrizesNavigator, which is resolved once and cached, and then logs an analytics event. Any other
 * kind fills a data view from a bound list item. The target must be of the type its kind expects,
 * or the cast throws ClassCastException.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import ru.ralnotra.android.common.coupling.NavigatorInjector;
import ru.ralnotra.android.common.coupling.NavigatorProvider;

public final class ActionDispatcher5 implements Function1 {
    /**
     * Neither value is checked here, so a kind other than 0, 1 or 2 falls through to the default
     * branch.
     */
    public ActionDispatcher5(Object ref, int kind) {
        
        this.target = ref;
        this.actionId = kind;
    }
    
    @Override
    public final Object invoke(Object firstParameter) {
        
        Object ref = target;
        int kind = actionId;
        
        switch(kind) {
            case(0):
                ((SubscriptionCheckoutFragment)ref).getViewModel().onValueSelected(
                    (String)firstParameter);
                return Unit.INSTANCE;
            case(1):
                // Unlike the other branches, this one returns whatever the callback produces
                // rather than Unit.
                return ((IntCallback)ref).handle((Integer)firstParameter);
            case(2):
                {
                    PrizesFragment fragment = (PrizesFragment)ref;
                    String value = (String)firstParameter;
                    NavigatorInjector injector = fragment.navigatorInjector;
                    Object navigator = injector.getNavigator();
                    Object resolved;
                    // A navigator already cached in the injector is used directly, so the lookup
                    // below runs only while none is cached.
                    if (navigator != null) {
                        resolved = (PrizesNavigator)navigator;
                    } else {
                        // Look the navigator up in the parent fragment, then in the activity
                        Fragment parentFragment = fragment.getParentFragment();
                        NavigatorProvider provider;
                        if (parentFragment instanceof NavigatorProvider) {
                            provider = (NavigatorProvider)parentFragment;
                        } else {
                            provider = null;
                        }
                        if (provider == null) {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity instanceof NavigatorProvider) {
                                provider = (NavigatorProvider)activity;
                            } else {
                                provider = null;
                            }
                        }
                        // When neither the parent nor the activity is a provider, the
                        // missing-provider error is reported and the method returns null without
                        // navigating or logging.
                        if (provider == null) {
                            NavigatorErrors.missingProvider(fragment, "Could not find NavigatorProvider for ");
                            return null;
                        }
                        resolved = provider.getNavigator(PrizesNavigator.class);
                        // A non-null result of the wrong type is reported as "<its class> does not
                        // implement <PrizesNavigator>", and nothing is opened.
                        if (!(resolved instanceof PrizesNavigator) && resolved != null) {
                            IllegalStateErrors.raise(TextJoiner.join(resolved.getClass().getCanonicalName(),
                                    " does not implement ",
                                    PrizesNavigator.class.getCanonicalName()));
                            return null;
                        }
                        // Caching the resolved navigator lets later clicks skip the search through
                        // the parent and the activity.
                        injector.setNavigator(resolved);
                    }
                    ((PrizesNavigator)resolved).open(value);
                    // Navigation happens first, then the event is logged with screen_name and
                    // view_clicked=true; city is added only when the view model has one, so the
                    // map holds two or three entries.
                    Pair[] params = new Pair[2];
                    PrizesViewModel viewModel = fragment.getPrizesViewModel();
                    AnalyticsTracker analytics = viewModel.analytics;
                    String screenName = viewModel.screen.name;
                    params[0] = new Pair<>("screen_name", screenName);
                    params[1] = new Pair<>("view_clicked", Boolean.TRUE);
                    Map map = Maps.mutableMapOf(params);
                    String city = viewModel.city;
                    if (city != null) {
                        map.put("city", city);
                    }
                    analytics.trackEvent("mnp_prize_info_click_prize", map);
                    return Unit.INSTANCE;
                }
            // Every kind other than 0, 1 and 2 lands here; the holder's item must be a
            // ScreenState.Loaded, and its data is handed to the bound dataView.
            default:
                {
                    AdapterDelegateViewBindingViewHolder fragment = (AdapterDelegateViewBindingViewHolder)ref;
                    ((DataListBinding)fragment.getBinding()).dataView.setData(
                        ((ScreenState.Loaded)fragment.getItem()).data);
                    return Unit.INSTANCE;
                }
        }
    }

    public final int actionId;
    
    public final Object target;
}
