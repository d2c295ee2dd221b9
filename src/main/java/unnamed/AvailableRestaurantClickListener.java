/*
 * Handles the select-restaurant button. It logs an analytics click, then either blocks the choice
 * with a bonus alert or saves the selected restaurant and navigates away. The spend-bonuses flag
 * from the fragment arguments decides both whether the bonus status is checked and where
 * navigation goes. The selection is saved in a coroutine, so navigation does not wait for it.
 */
package unnamed;

import kotlinx.coroutines.NonCancellable;
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantFragment;
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantViewModel;

import kotlin.Pair;

import kotlin.Unit;

import ru.ralnotra.android.common.ui.fragments.arguments.FragmentArg;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurantExt;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;

public final class AvailableRestaurantClickListener implements View.OnClickListener {
    public final AvailableRestaurantFragment owner;

    public AvailableRestaurantClickListener(AvailableRestaurantFragment availableRestaurantFragment) {
        this.owner = availableRestaurantFragment;
    }

    @Override
    public final void onClick(View view) {
        AvailableRestaurantFragment.Companion companion = AvailableRestaurantFragment.Companion;
        AvailableRestaurantFragment availableRestaurantFragment = this.owner;
        AvailableRestaurantViewModel viewModel = availableRestaurantFragment.getViewModel();
        // Fragment argument read through the property descriptor at index 4; it is read again
        // before navigating.
        FragmentArg fragmentArgProperty = availableRestaurantFragment.spendBonusesPboChoose;
        boolean booleanValue = ((Boolean) fragmentArgProperty.getValue(availableRestaurantFragment,
                AvailableRestaurantFragment.properties[4])).booleanValue();
        AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
        Pair[] pairArr = {new Pair<>("screen_name", "available_restaurant"), new Pair<>("view_clicked", true)};

        // The click is tracked before any check, so it is logged even when no restaurant is
        // selected.
        analyticsTracker.trackEvent("select_restaurant_button", MapBuilders.mapOf(pairArr));
        AvailableRestaurantExt availableRestaurantExt = (AvailableRestaurantExt) viewModel.selectedRestaurant.getValue();
        // With no selected restaurant, nothing happens beyond the analytics event.
        if (availableRestaurantExt == null) {
            return;
        }
        if (booleanValue) {
            Integer v = availableRestaurantExt.getAvailableRestaurant().getRestaurant().getBonusStatus();
            // The click stops here only when the flag is set and the bonus status is 1. In that
            // case it posts an alert event with close and select-other-address buttons. A null
            // status or any other value goes on to selection.
            if (v != null && v.intValue() == 1) {
                MutableLiveData mutableLiveData = viewModel.notificationEvents;

                mutableLiveData.setValue(new Event<>(new NotificationParam("bonus_alert_show",
                        null, new ResourceString(R.string.feature_ordering_alert_bonus_spend_unavailable, null),
                        new ResourceString(R.string.feature_ordering_alert_bonus_close, null),
                        new ResourceString(R.string.feature_ordering_alert_bonus_select_other_address, null), null,
                        448)));
                return;
            }
        }
        // Passing NonCancellable as the context detaches the job from the view model scope, so
        // leaving the screen right after the click does not cancel saving the selection.
        CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(viewModel), NonCancellable.INSTANCE, null,
                new SelectRestaurantCoroutine(viewModel, availableRestaurantExt, null), 2);
        AvailableRestaurantFragment.Companion companion2 = AvailableRestaurantFragment.Companion;
        // With the flag set, navigation returns to the start screen; otherwise it goes up one
        // level.
        if (((Boolean) fragmentArgProperty.getValue(availableRestaurantFragment,
                AvailableRestaurantFragment.properties[4])).booleanValue()) {
            availableRestaurantFragment.getNavigator().goBackToStart();
            Unit unitValue = Unit.INSTANCE;
            return;
        }
        availableRestaurantFragment.getNavigator().goUp();
        Unit unitValue2 = Unit.INSTANCE;
    }
}
