/*
 * Holds the state of a biometric prompt. Each setter creates its MutableLiveData on first use and
 * publishes through setOrPostValue, so the setters can be called from the main thread or from
 * background threads. AuthCallback receives prompt errors and successes and writes them into the
 * view model. NegativeButtonListener reacts to the dialog's negative button, and
 * MainThreadExecutor runs work on the main looper. Both listeners hold the view model only weakly
 * and do nothing once it has been collected.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public class AuthViewModel extends ViewModel {
   public MutableLiveData<AuthErrorInfo> authErrorLiveData;
   public MutableLiveData<CharSequence> helpTextLiveData;
   public boolean isCanceled;
   public MutableLiveData<Integer> iconResLiveData;
   public AbstractCodec promptInfo;
   public MutableLiveData<AuthResult> authResultLiveData;
   public MutableLiveData<Boolean> negativeButtonVisibleLiveData;
   public MutableLiveData<CharSequence> errorTextLiveData;
   public MutableLiveData<Boolean> confirmButtonLiveData;
   public CancellationCompat dialog;
   public FingerprintHelper fingerprintHelper;
   public Executor executor;
   public String subtitleText;
   public BiometricAuthController biometricPrompt;
   public CryptoWrapper cryptoObject;
   public boolean isDeviceCredentialAllowed;
   public NegativeButtonListener negativeButtonListener;
   public MutableLiveData<Boolean> negativeButtonEnabledLiveData;
   public boolean isNegativeButtonShown;
   public boolean isPromptShown;
   public int errorCount = 0;
   public boolean isListening;
   public boolean allowCancel = true;
   public int pendingErrorCode = 0;

   /**
    * setValue delivers at once and is only allowed on the main thread. From any other thread,
    * postValue hands the value to the main thread, and several posts made before it runs deliver
    * only the last one.
    */
   public static <T> void setOrPostValue(MutableLiveData<T> liveData, T value) {
      Thread thisThread = Thread.currentThread();
      Looper mainLooper = Looper.getMainLooper();
      if (thisThread == mainLooper.getThread()) {
         liveData.setValue(value);
      } else {
         liveData.postValue(value);
      }
   }

   /**
    * The result is 255 when a crypto object is set, otherwise 0. onSuccess uses it to derive a
    * status that the callback left unknown.
    */
   public final int allowedAuthenticators() {
      int authenticators;
      if (this.cryptoObject != null) {
         authenticators = 255;
      } else {
         authenticators = 0;
      }

      return authenticators;
   }

   public final void setAuthError(AuthErrorInfo authError) {
      if (this.authErrorLiveData == null) {
         this.authErrorLiveData = new MutableLiveData<>();
      }

      setOrPostValue(this.authErrorLiveData, authError);
   }

   public final void setErrorText(CharSequence errorText) {
      if (this.errorTextLiveData == null) {
         this.errorTextLiveData = new MutableLiveData<>();
      }

      setOrPostValue(this.errorTextLiveData, errorText);
   }

   public final void setIconRes(int iconRes) {
      if (this.iconResLiveData == null) {
         this.iconResLiveData = new MutableLiveData<>();
      }

      setOrPostValue(this.iconResLiveData, iconRes);
   }

   public final void setNegativeButtonVisible(boolean negativeButtonEnabled) {
      if (this.negativeButtonVisibleLiveData == null) {
         this.negativeButtonVisibleLiveData = new MutableLiveData<>();
      }

      setOrPostValue(this.negativeButtonVisibleLiveData, negativeButtonEnabled);
   }

   /**
    * Forwards prompt results into the view model. Errors are dropped after a cancel or while not
    * listening, and successes are passed on only while listening.
    */
   public static final class AuthCallback extends BiometricAuthController.AuthListener {
      public final WeakReference<AuthViewModel> viewModelRef;

      public AuthCallback(AuthViewModel viewModel) {
         this.viewModelRef = new WeakReference<AuthViewModel>(viewModel);
      }

      @Override
      public final void onError(int type, CharSequence err) {
         if (this.viewModelRef.get() != null
               && !this.viewModelRef.get().isCanceled
               && this.viewModelRef.get().isListening) {
            ((AuthViewModel)this.viewModelRef.get()).setAuthError(new AuthErrorInfo(type, err));
         }
      }

      @Override
      public final void onSuccess(AuthResult result) {
         if (this.viewModelRef.get() != null) {
            if (!this.viewModelRef.get().isListening) {
               return;
            }

            // an unknown status is derived from the allowed authenticators
            if (result.status == -1) {
               // Example: with no crypto object the authenticators are 0, so the mask test fails
               // and the status stays -1. A non-zero mask that is not a device credential gives
               // status 2.
               int authenticators = ((AuthViewModel)this.viewModelRef.get()).allowedAuthenticators();
               result = new AuthResult(result.value,
                     (authenticators & 0x7fff) != 0 && !AuthenticatorFlags.isDeviceCredential(authenticators) ? 2 : -1);
            }

            // The result LiveData is created here on the first success if nothing created it
            // earlier.
            if (((AuthViewModel)this.viewModelRef.get()).authResultLiveData == null) {
               ((AuthViewModel)this.viewModelRef.get()).authResultLiveData = new MutableLiveData<>();
            }

            setOrPostValue(((AuthViewModel)this.viewModelRef.get()).authResultLiveData, result);
         }
      }
   }

   public static final class MainThreadExecutor implements Executor {
      /**
       * The handler is bound to the main looper, so each command runs later on the main thread, in
       * the order it was posted.
       */
      public final Handler handler = new Handler(Looper.getMainLooper());

      @Override
      public final void execute(Runnable command) {
         this.handler.post(command);
      }
   }

   public static final class NegativeButtonListener implements DialogInterface.OnClickListener {
      public final WeakReference<AuthViewModel> viewModelRef;

      public NegativeButtonListener(AuthViewModel viewModel) {
         this.viewModelRef = new WeakReference<AuthViewModel>(viewModel);
      }

      @Override
      public final void onClick(DialogInterface dialogInterface, int i) {
         // Pressing the negative button publishes true to the negative-button LiveData. Nothing
         // happens once the view model is gone.
         if (this.viewModelRef.get() != null) {
            ((AuthViewModel)this.viewModelRef.get()).setNegativeButtonVisible(true);
         }
      }
   }
}
