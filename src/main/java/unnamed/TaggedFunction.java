/*
 * One Function1 class whose kind, fixed at construction, selects which of five behaviors invoke
 * runs and which types the target and the argument are cast to. A mismatched kind and target throw
 * ClassCastException.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.shared.sections.SectionsViewModel;
import ru.ralnotra.android.feature.start.StartFragment;
import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.feature.start.subscriptions.SubscriptionsView;

public final class TaggedFunction implements Function1 {
    /**
     * Values 0 to 3 pick a case; any other value takes the default branch.
     */
    public final int kind;
    public final Object target;

    public TaggedFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 0: the target is a string; sets politeness to Politeness(1) on the setter
            // first, then stores the string with putString.
            case 0:
                String str = (String) obj;
                ValueSetter valueSetter = (ValueSetter) p0;
                DelegatedProperty[] kPropertyArr = ValueSetterExtensions.properties;
                ValueKey valueKey = ValueKeys.politeness;
                DelegatedProperty kProperty = ValueSetterExtensions.properties[3];
                valueSetter.putValue(valueKey, new Politeness(1));
                ValueSetterExtensions.putString(valueSetter, str);
                return Unit.INSTANCE;
            // Kind 1: logs a click on profile_button before navigating to the profile screen; the
            // clicked view is not used.
            case 1:
                ProfileMoreFragment profileMoreFragment = (ProfileMoreFragment) obj;
                View view = (View) p0;
                ProfileMoreFragment.Companion companion = ProfileMoreFragment.companion;
                profileMoreFragment.getMoreViewModel().logButtonClick("profile_button");
                profileMoreFragment.getNavigator().navigateToProfile();
                return Unit.INSTANCE;
            case 2:
                SectionsViewModel.RestaurantRequest restaurantRequest = (SectionsViewModel.RestaurantRequest) p0;
                SectionsViewModel sectionsViewModel = (SectionsViewModel) obj;
                Boolean bool = Boolean.TRUE;
                // Kind 2: sets the loading flag to true first, whichever branch follows.
                sectionsViewModel.loadingFlag.setValue(bool);
                String str2 = restaurantRequest.id;
                // With an id, returns a MutableLiveData already holding a restaurant binding for
                // that id with the request's invalidate flag; without one, maps the repository's
                // restaurant stream through a MultiActionCallback built from the request with tag
                // 4.
                if (str2 != null) {
                    BindParams bindParams = new BindParams<>(
                            new BoundData(BoundData.BindType.RESTAURANT, str2, Unit.INSTANCE, false),
                            restaurantRequest.invalidate);
                    kotlinx.coroutines.CoroutineScope coroutineScope2 = LiveDataExtensionsKt.scope;
                    return new MutableLiveData<>(bindParams);
                }
                return Transformations.map(sectionsViewModel.offersRepository.observe(BoundData.BindType.RESTAURANT), new MultiActionCallback(restaurantRequest, 4));
            case 3:
                StartViewModel startViewModel;
                String str3;
                SubscriptionsView.SnippetType snippetType = (SubscriptionsView.SnippetType) p0;
                StartFragment startFragment = (StartFragment) obj;
                StartFragment.Companion companion2 = StartFragment.Companion;
                startViewModel = startFragment.getViewModel();
                // Kind 3: ordinal 0 picks the first event name and ordinal 1 the second; any other
                // ordinal reaches the unreachable helper and returns null.
                int ordinal = snippetType.ordinal();
                if (ordinal == 0) {
                    str3 = "sub_purch_snipp_tag_click";
                } else if (ordinal != 1) {
                    NoWhenBranchFailures.unreachable();
                    return null;
                } else {
                    str3 = "sub_avail_snipp_tag_click";
                }
                AnalyticsTracker analytics = startViewModel.analytics;
                Pair[] pairs = new Pair[1];
                String screenName = startViewModel.screen.name;
                pairs[0] = new Pair<>("screen_name", screenName);
                // Logs the event with a single screen_name parameter taken from the view model's
                // current screen.
                analytics.logEvent(str3, MapBuilders.fromPairs(pairs));
                return Unit.INSTANCE;
            // Any other kind: the target is an ActionCallback and the argument a BindingFragment;
            // runs a MultiActionConsumer2 with tag 1 against the fragment's binding.
            default:
                ActionCallback actionCallback = (ActionCallback) obj;
                BindingFragment bindingFragment = (BindingFragment) p0;
                bindingFragment.withBinding(new MultiActionConsumer2(1, bindingFragment, actionCallback));
                return Unit.INSTANCE;
        }
    }
}
