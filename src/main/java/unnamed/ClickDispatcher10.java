/*
 * Bundles five callbacks into one Function1, chosen by caseId: clearing a MediatorLiveData event,
 * logging a banner view, recording a pickup-type click, setting a restaurant row's activated
 * state, and starting a sections load. Each case casts the target and the argument to its own
 * types, so every caseId must be paired with a matching target. Most cases return Unit; the
 * default case returns whatever the chosen sections load returns.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.collections.MapsKt;
import ru.ralnotra.android.feature.offers.shared.sections.SectionsViewModel;
import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersFragment;
import ru.ralnotra.android.feature.ordering.checkout.pickup.info.PickUpInfoFragment;
import ru.ralnotra.android.feature.ordering.checkout.pickup.info.PickUpInfoViewModel;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class ClickDispatcher10 implements Function1 {
    public final int caseId;
    public final Object target;

    public ClickDispatcher10(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                MediatorLiveData mediatorLiveData = (MediatorLiveData) this.target;
                // Sets a fresh Event that carries null, so observers are notified with an empty
                // payload.
                mediatorLiveData.setValue(new Event<>(null));
                return Unit.INSTANCE;
            case 1:
                OrderingOffersFragment offersFragment = (OrderingOffersFragment) this.target;
                KProperty<Object>[] propertyArr = OrderingOffersFragment.$$delegatedProperties;
                AnalyticsTracker analytics = offersFragment.getViewModel().analytics;
                // No parameters are added before build, so the event is tracked with whatever the
                // empty builder produces.
                EventParamsMap eventParams = new EventParamsMap<>();
                Unit unitValue = Unit.INSTANCE;
                analytics.trackEvent("bigfest_see_banner", eventParams.build());
                return Unit.INSTANCE;
            case 2:
                PickUpInfoFragment pickUpInfoFragment = (PickUpInfoFragment) this.target;
                PickUpTypeEvent event = (PickUpTypeEvent) obj;
                PickUpInfoFragment.Companion companion = PickUpInfoFragment.Companion;
                PickUpInfoViewModel viewModel = pickUpInfoFragment.getViewModel();
                AnalyticsTracker analyticsTracker = viewModel.analytics;
                PickUpTypeEvent.PickUpType type = event.type;
                // The event name embeds the type's string form; a type that prints as X yields
                // "pick_up_type_button: X".
                String s = "pick_up_type_button: " + type;
                Pair[] pair2Arr = new Pair[1];
                pair2Arr[0] = new Pair("view_clicked", Boolean.TRUE);
                analyticsTracker.trackEvent(s, MapsKt.mapOf(pair2Arr));
                // Tracking happens before the selection is stored, and both use the same type
                // taken from the event.
                viewModel.selectedType.setValue(type);
                return Unit.INSTANCE;
            case 3:
                RestaurantViewHolder holder = (RestaurantViewHolder) this.target;
                Boolean active = (Boolean) obj;
                RestaurantDetailsFragment.Companion companion2 = RestaurantDetailsFragment.COMPANION;
                View view = holder.activeView;
                view.setActivated(active.booleanValue());
                return Unit.INSTANCE;
            default:
                SectionsViewModel sectionsViewModel = (SectionsViewModel) this.target;
                Pair pair = (Pair) obj;
                // The loading flag is raised before any branch, so all three load paths begin in
                // the loading state.
                sectionsViewModel.loadingFlag.setValue(Boolean.TRUE);
                // When the config is disabled, the incoming pair is passed through unchanged.
                if (!sectionsViewModel.configProvider.config.isEnabled()) {
                    return sectionsViewModel.loadSections(pair);
                }
                // For any channel other than DELIVERY, the second component is dropped and only
                // pair.a is used.
                if (sectionsViewModel.tracker.source.getDistributionChannel() != DistributionChannel.DELIVERY) {
                    return sectionsViewModel.loadSections(new Pair<>(pair.a, null));
                }
                // Reached only with the config enabled and the DELIVERY channel. Here pair.b must
                // be BindParams, and its bind id selects what the repository loads.
                return RepositoryUtils.loadForBind(sectionsViewModel.sectionsRepository, ((BindParams) pair.b).getBind().getId());
        }
    }
}
