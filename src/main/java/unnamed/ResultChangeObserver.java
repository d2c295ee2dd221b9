/*
 * Handles a buy click on the subscription screen when the observed Boolean is true. It checks that
 * the user is signed in, then logs the click and emits an event that opens checkout. All of its
 * state lives in the CheckoutViewModel. That includes clickAllowed, which stops a further true
 * from being handled until it is set back.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ru.ralnotra.android.domain.subscription.Subscription;
import ru.ralnotra.android.domain.subscription.SubscriptionOption;

import kotlin.Unit;

import androidx.lifecycle.Observer;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.subscription.CheckoutParams;

public final class ResultChangeObserver implements Observer {
    public final CheckoutViewModel viewModel;

    public ResultChangeObserver(CheckoutViewModel checkoutViewModel) {
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final void onChanged(Object object) {
        if (((Boolean)object).booleanValue()) {
            CheckoutViewModel viewModel = this.viewModel;
            // clickAllowed is cleared on entry and set back to true here only when the user is not
            // signed in; the path that goes on leaves it false.
            if (viewModel.clickAllowed) {
                viewModel.clickAllowed = false;
                // A null isAuthorized value counts the same as false.
                if (!Intrinsics.areEqual(viewModel.isAuthorized.getValue(), Boolean.TRUE)) {
                    viewModel.clickAllowed = true;
                    viewModel.authRequiredEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                String subscriptionId = viewModel.subscriptionId.getValue();
                // Without a subscription id, nothing is logged and no event is emitted.
                if (subscriptionId != null) {
                    // The subscription type comes only from a successful result with data; any
                    // other result, or a missing subscription, gives null.
                    Object result = viewModel.subscriptionResult.getValue();
                    Result.Success success;
                    if (result instanceof Result.Success) {
                        success = (Result.Success)result;
                    } else {
                        success = null;
                    }
                    Subscription subscription;
                    String type;
                    if (success != null && (subscription = (Subscription)success.getData()) != null) {
                        type = subscription.type;
                    } else {
                        type = null;
                    }
                    viewModel.logEvent("sub_avail_card_buy_btn_click", type, true);
                    SubscriptionOption option;
                    // The selected option id may be null, while a null type becomes an empty
                    // string for PaymentNavigationData.
                    viewModel.openCheckoutEvent.setValue(new Event<>(new PaymentNavigationData(new CheckoutParams(subscriptionId,
                            (option = viewModel.selectedOption.getValue()) != null ? option.id : null), type == null ? "" : type)));
                }
            }
        }
    }
}
