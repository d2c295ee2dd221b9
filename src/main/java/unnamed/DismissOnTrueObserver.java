/*
 * Observes a Boolean LiveData for an auth dialog. On true it sets result 1, dismisses the dialog
 * and resets the view model's confirm-button LiveData to false; false values are ignored.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class DismissOnTrueObserver implements Observer {
    public final AuthDialogFragment dialog;

    public DismissOnTrueObserver(AuthDialogFragment authDialogFragment) {
        this.dialog = authDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            AuthDialogFragment fragment = this.dialog;
            fragment.setResult(1);
            fragment.dismiss();
            AuthViewModel authViewModel = fragment.viewModel;
            // The LiveData is created here if the view model has not made it yet, so the reset
            // below never writes into null.
            if (authViewModel.confirmButtonLiveData == null) {
                authViewModel.confirmButtonLiveData = new MutableLiveData<>();
            }
            AuthViewModel.setOrPostValue(authViewModel.confirmButtonLiveData, Boolean.FALSE);
        }
    }
}
