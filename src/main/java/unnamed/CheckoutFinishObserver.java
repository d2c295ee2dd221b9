/*
 * Closes the checkout screen when a purchase finishes. Each LiveData change delivers an Event.
 * Only when consuming it yields a non-null PurchaseInfo does the observer publish a new Unit event
 * on the shared new-card-added LiveData and then finish the activity.
 */
package unnamed;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.checkout.PurchaseInfo;
import ru.ralnotra.android.feature.subscription.checkout.CheckoutActivity;
import ru.ralnotra.android.feature.subscription.checkout.NewCardAlertEventKt;

public final class CheckoutFinishObserver implements Observer {
    public final CheckoutActivity activity;

    public CheckoutFinishObserver(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        if (((PurchaseInfo) event.consume()) != null) {
            // The event is published before finish, so it is set even though the activity goes
            // away right after.
            NewCardAlertEventKt.getNewCardAddedEvent().setValue(new Event(Unit.INSTANCE));
            this.activity.finish();
        }
    }
}
