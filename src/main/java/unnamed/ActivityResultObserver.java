/*
 * Activity result callback for the payment retry screen: any delivered result, whatever its
 * status, makes the fragment's view model post an empty error through
 * PaymentRetryViewModel.postEmptyError.
 */
package unnamed;

public final class ActivityResultObserver implements ActivationCallback {

    public final PaymentRetryFragment fragment;

    public ActivityResultObserver(PaymentRetryFragment paymentRetryFragment) {
        this.fragment = paymentRetryFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ResultStatus result = (ResultStatus) obj;
        PaymentRetryFragment.Companion companion = PaymentRetryFragment.Companion;
        PaymentRetryViewModel.postEmptyError(this.fragment.getViewModel());
    }
}
