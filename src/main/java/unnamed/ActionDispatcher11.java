/*
 * Routes five unrelated callbacks through one Function1. The kind field selects a branch, and
 * payload holds the object that branch acts on, so each call site builds an instance with a fixed
 * kind and passes it where a one-argument lambda is expected. Kinds 0 to 3 each cast payload to a
 * fixed type, and any other value falls to the start-screen branch. A payload or argument of the
 * wrong type fails with ClassCastException. The branches share no state: each reads or writes only
 * through its own payload, such as the start view model's LiveData fields.
 */
package unnamed;

import ru.ralnotra.android.feature.start.StartFragment;

import ru.ralnotra.android.repository.loyalty.impl.LoyaltyRepositoryImpl;
import ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductChoicesViewModel;
import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.apegroup.mcdonaldsrussia.R;

import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment;

public final class ActionDispatcher11 implements Function1 {
    /**
     * Branch selector for invoke, set once in the constructor; any value other than 0 to 3 takes
     * the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its runtime type must match the kind.
     */
    public final Object payload;

    /**
     * Takes the payload first and the kind second, the reverse of the field order.
     */
    public ActionDispatcher11(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {
            case 0:
                LoyaltyRepositoryImpl loyaltyRepositoryImpl = (LoyaltyRepositoryImpl) this.payload;
                Unit unitValue = (Unit) obj;
                // The Unit argument carries no data; every call drops the cached status.
                loyaltyRepositoryImpl.statusCache.invalidate();
                return Unit.INSTANCE;
            case 1:
                OrderingOfferCardFragment orderingOfferCardFragment = (OrderingOfferCardFragment) this.payload;
                Unit unitValue2 = (Unit) obj;
                OrderingOfferCardFragment.Companion companion = OrderingOfferCardFragment.Companion;
                // getClass() throws NullPointerException for a null argument, before any
                // navigation happens.
                unitValue2.getClass();
                orderingOfferCardFragment.getNavigator().navigateBack();
                return Unit.INSTANCE;
            case 2:
                SaveMethodFragment saveMethodFragment = (SaveMethodFragment) this.payload;
                View view = (View) obj;
                SaveMethodFragment.Companion companion2 = SaveMethodFragment.Companion;
                view.getClass();
                // The dialog gets a message and a negative button label only; the other text slots
                // are passed as null, and the first constructor argument identifies the dialog.
                ResourceString resourceString = new ResourceString(R.string.feature_ordering_checkout_save_payment_method_info_message, null);
                ResourceString resourceString2 = new ResourceString(R.string.common_ui_notification_dialog_negative_button, null);
                NotificationParam param = new NotificationParam("save_payment_method", resourceString, null, null, resourceString2, null, 484);
                int dialogStyle = NotificationDialogs.dialogStyle;
                // Shown through the fragment's child fragment manager with a null tag.
                NotificationDialogs.Companion.newInstance(param).show(saveMethodFragment.getChildFragmentManager(), null);
                return Unit.INSTANCE;
            case 3:
                ReplaceCartProductChoicesViewModel replaceCartProductChoicesViewModel = (ReplaceCartProductChoicesViewModel) this.payload;
                List list = (List) obj;
                // Acts only on a list of exactly one choice; a null, empty or longer list does
                // nothing. For example, two choices are ignored, and a single choice is passed on
                // only when it is not available.
                if (list != null && list.size() == 1) {
                    ReplaceableChoice replaceableChoice = (ReplaceableChoice) CollectionsKt.firstOrNull(list);
                    if (replaceableChoice != null && !replaceableChoice.isAvailable) {
                        replaceCartProductChoicesViewModel.onReplacementSelected(replaceableChoice);
                    }
                }
                return Unit.INSTANCE;
            default:
                StartFragment startFragment = (StartFragment) this.payload;
                Unit unitValue3 = (Unit) obj;
                StartFragment.Companion companion3 = StartFragment.Companion;
                unitValue3.getClass();
                StartViewModel viewModel = startFragment.getViewModel();
                Integer num = viewModel.selectedIndex;
                // Only a selected index of 1 runs the bonus check; a null or any other index goes
                // straight to the game event below.
                if (num != null && num.intValue() == 1) {
                    StorageAccessor storageAccessor = viewModel.userRepo;
                    storageAccessor.getClass();
                    // Reads the bonusSpendAllowed preference; a false value shows the alert
                    // instead of posting the game event.
                    if (!storageAccessor.readBoolean(OrderingPreferences.bonusSpendAllowed, storageAccessor, OrderingPreferences.properties[7]).booleanValue()) {
                        MutableLiveData notificationEvents = viewModel.notificationEvents;
                        ResourceString notificationTitle = new ResourceString(R.string.feature_ordering_alert_bonus_spend_unavailable, null);
                        ResourceString approveAction = new ResourceString(R.string.feature_ordering_alert_bonus_select_other_address, null);
                        ResourceString rejectAction = new ResourceString(R.string.feature_ordering_alert_bonus_close, null);
                        // The alert has a title and both action labels but no message text.
                        NotificationParam param2 = new NotificationParam("bonus_alert_show", null, notificationTitle, rejectAction, approveAction, null, 448);
                        notificationEvents.setValue(new Event(param2));
                        AnalyticsTracker analytics = viewModel.analytics;
                        Pair[] pairs = new Pair[1];
                        String screenName = viewModel.screen.name;
                        pairs[0] = new Pair("screen_name", screenName);
                        // Logs one event whose only parameter, screen_name, comes from the view
                        // model's screen.
                        analytics.trackEvent("loyalty_spend_bonus_alert_show", MapUtils.toMap(pairs));
                        // Returning here keeps gameEvents untouched while the alert is shown.
                        return Unit.INSTANCE;
                    }
                }
                // Reached when the index is not 1 or bonus spending is allowed; a new Event
                // wrapper is posted on every such call.
                MutableLiveData gameEvents = viewModel.gameEvents;
                gameEvents.setValue(new Event(Unit.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
