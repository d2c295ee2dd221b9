/*
 * A single-argument callback whose kind selects one of three handlers. Kind 0 shows a notification
 * on a checkout fragment when told the payment methods list is empty. Kind 1 opens a Link through
 * an offer code fragment's navigator. Any other kind turns an ActivityResult into actions for an
 * MVI view model. The target and the argument are cast to the types their kind expects, so a
 * mismatch throws ClassCastException.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.offer.code.OfferCodeFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import ru.ralnotra.android.common.model.Link;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;

public final class NavigationResultHandler implements Function1 {
    public final int kind;
    public final Object target;

    public NavigationResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Fragment fragment = (OrderingCheckoutFragment) target;
                Boolean isEmpty = (Boolean) argument;
                OrderingCheckoutFragment.Companion companion = OrderingCheckoutFragment.Companion;
                // Only an explicit TRUE shows the dialog; false or null returns Unit without doing
                // anything.
                if (Intrinsics.areEqual(isEmpty, Boolean.TRUE)) {
                    // The notification uses the id "no_payment_methods", the empty-list message
                    // and an OK label.
                    NotificationParam param = new NotificationParam("no_payment_methods",
                            new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_notification_payments_methods_list_empty,
                            null), null, null,
                            new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_notification_ok,
                            null), null, 484);
                    int flags = NotificationDialog.flags;
                    // The dialog is shown through the child fragment manager, so it is tied to
                    // this fragment.
                    NotificationDialog.Companion.newInstance(param).show(fragment.getChildFragmentManager(), null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                OfferCodeFragment fragment = (OfferCodeFragment) target;
                Link link = (Link) argument;
                OfferCodeFragment.Companion companion = OfferCodeFragment.Companion;
                fragment.getNavigator().open(link);
                return Unit.INSTANCE;
            }
            default: {
                MviViewModel viewModel = (MviViewModel) target;
                ActivityResult result = (ActivityResult) argument;
                // Any result code other than -1 (Activity.RESULT_OK) sends a fixed action through
                // sendAction and stops.
                if (result.a != -1) {
                    viewModel.sendAction(ru.evtatia.sdk.auth.password.finish.a.a);
                    return Unit.INSTANCE;
                }
                // On success, the returned Intent is wrapped in an action and posted to the view
                // model's actions field rather than sent through sendAction. A success with no
                // Intent does nothing.
                Intent intent = result.b;
                if (intent != null) {
                    ru.evtatia.sdk.auth.password.finish.b action = new ru.evtatia.sdk.auth.password.finish.b(intent);
                    viewModel.actions.post(action);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
