/*
 * Handles the result returned by a checkout activity for a payment retry screen. A success may
 * resume payment through the fragment's view model. It does so only when the currently selected
 * method is a single-use method whose payment service matches one enum constant, and when the view
 * model has both a payment id and a retry count. It then launches a coroutine in the view model
 * scope that carries these values and the returned checkout data. Cancelled and error results do
 * nothing.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import ru.ralnotra.android.common.model.checkout.CheckoutData;
import ru.ralnotra.android.common.model.ordering.PaymentMethod;
import ru.ralnotra.android.common.model.ordering.PaymentService;

public final class CheckoutResultHandler implements ResultCallback {
    public final PaymentRetryFragment paymentFragment;

    public CheckoutResultHandler(PaymentRetryFragment paymentRetryFragment) {
        this.paymentFragment = paymentRetryFragment;
    }

    @Override // unnamed.ResultCallback
    public final void onActivityResult(Object obj) {
        // A result that is not a CheckoutResult fails this cast, and a null result fails the
        // getClass check.
        CheckoutResult checkoutResult = (CheckoutResult) obj;
        PaymentRetryFragment.Companion companion = PaymentRetryFragment.Companion;
        checkoutResult.getClass();
        if (checkoutResult instanceof CheckoutResult.Success) {
            PaymentRetryViewModel viewModel = this.paymentFragment.getViewModel();
            CheckoutData checkoutData = ((CheckoutResult.Success) checkoutResult).data;
            // The selection is read from the mediator's current value; a null selection leads to a
            // null method, so nothing is launched.
            PaymentMethodSelection paymentMethodSelection = (PaymentMethodSelection) viewModel.paymentMediator.getValue();
            PaymentMethod paymentMethod;
            if (paymentMethodSelection != null) {
                paymentMethod = paymentMethodSelection.paymentMethod;
            } else {
                paymentMethod = null;
            }
            PaymentMethod.SberPaySingleUse sberPay;
            if (paymentMethod instanceof PaymentMethod.SberPaySingleUse) {
                sberPay = (PaymentMethod.SberPaySingleUse) paymentMethod;
            } else {
                sberPay = null;
            }
            // Any other method type, or a different payment service, ends handling silently.
            if (sberPay != null && sberPay.getPaymentService() == PaymentService.YOOKASSA) {
                String str = viewModel.paymentId;
                // Both the payment id and the retry count must be set before the coroutine can
                // start; if either is missing, the result is dropped.
                if (str != null) {
                    Integer retryCount = viewModel.retryCount;
                    if (retryCount != null) {
                        int w = retryCount;
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new PaymentRetryViewModel$OnYookassaTokenReceivedSuspension(viewModel, str, w, sberPay,
                                        checkoutData, null), 3);
                        return;
                    }
                }
            }
        } else if (!(checkoutResult instanceof CheckoutResult.Cancelled) && !(checkoutResult instanceof CheckoutResult.Error)) {
            NoWhenBranchFailures.report();
        }
    }
}
