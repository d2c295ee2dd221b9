/*
 * Observes a boolean authentication-failure signal and reacts only to true. It shows the
 * not-recognized message when the fingerprint dialog is in use. It hands the failure to the
 * client's executor, or to a main-thread executor when none is set, only if a result is awaited.
 * It then resets the pending flag to false.
 */
package unnamed;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.apegroup.mcdonaldsrussia.R;

public final class BiometricErrorObserver implements Observer {
    public final BiometricPromptFragment fragment;

    public BiometricErrorObserver(BiometricPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            BiometricPromptFragment fragment = this.fragment;
            if (fragment.isUsingFingerprintDialog()) {
                fragment.showFingerprintErrorMessage(fragment.getString(R.string.fingerprint_not_recognized));
            }
            AuthViewModel authViewModel = fragment.viewModel;
            // If no client is waiting, the failure is only logged and no callback task runs.
            if (!authViewModel.isAwaitingResult) {
                Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
            } else {
                (authViewModel.clientExecutor == null ? new AuthViewModel.MainThreadExecutor() : authViewModel.clientExecutor).execute(new AuthenticationFailedTask(fragment));
            }
            // The LiveData is created lazily, so the reset below works even if nothing has
            // observed it yet.
            if (authViewModel.authenticationFailurePending == null) {
                authViewModel.authenticationFailurePending = new MutableLiveData<>();
            }
            // Setting the value to false clears the signal, so the true value is not handled a
            // second time.
            AuthViewModel.setOrPostValue(authViewModel.authenticationFailurePending, Boolean.FALSE);
        }
    }
}
