/*
 * Zero-argument callback whose int chooses both the action and the runtime type of the captured
 * receiver. With 0 it treats the receiver as an MviViewModel and sends FailureCloseAction. Any
 * other value treats it as a PaymentAuthFragment, hands a bundle holding SUCCESS to the parent
 * FragmentManager and then pops that manager's back stack.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.finishing.failure.FailureCloseAction;
import ru.evtatia.sdk.kassa.payments.navigation.PaymentAuthResult;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthFragment;

import unnamed.BundleBuilders;
import unnamed.MviViewModel;
import kotlin.Pair;
import kotlin.Unit;

public final class FailureDispatchAction implements Function0 {
    public final int switching_field;
    public final Object receiver;

    public FailureDispatchAction(Object obj, int i) {
        this.switching_field = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.switching_field;
        // A receiver of the wrong type for the chosen branch fails with ClassCastException at the
        // cast.
        Object obj = this.receiver;
        switch (i) {
            case 0:
                ((MviViewModel) obj).sendAction(FailureCloseAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                PaymentAuthFragment paymentAuthFragment = (PaymentAuthFragment) obj;
                // The bundle has one entry: the result extra key mapped to
                // PaymentAuthResult.SUCCESS.
                Bundle bundle = BundleBuilders.bundleOf(new Pair<>("ru.evtatia.sdk.kassa.payments.impl.paymentAuth.PAYMENT_AUTH_RESULT_EXTRA", PaymentAuthResult.SUCCESS));
                FragmentManager parentFragmentManager = paymentAuthFragment.getParentFragmentManager();
                parentFragmentManager.f0(bundle, "ru.evtatia.sdk.kassa.payments.impl.paymentAuth.PAYMENT_AUTH_RESULT_KEY");
                // getParentFragmentManager() is read again here, and the pop runs only after the
                // bundle has been handed over.
                paymentAuthFragment.getParentFragmentManager().popBackStack();
                return Unit.INSTANCE;
        }
    }
}
