/*
 * When the dialog is cancelled, it only fetches the subscription checkout fragment's view model
 * and null-checks the stored alert message. The null check throws if the message is null.
 */
package unnamed;

import ru.ralnotra.android.common.ui.AlertMessage;

import android.content.DialogInterface;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public final SubscriptionCheckoutFragment fragment;
    public final AlertMessage message;

    public DialogCancelListener2(SubscriptionCheckoutFragment subscriptionCheckoutFragment, AlertMessage alertMessage) {
        this.fragment = subscriptionCheckoutFragment;
        this.message = alertMessage;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        SubscriptionCheckoutFragment.Companion companion = SubscriptionCheckoutFragment.Companion;
        this.fragment.getViewModel();
        this.message.getClass();
    }
}
