/*
 * Bridges platform BiometricPrompt callbacks to an AuthListener. AuthCallbackFactory.create wraps
 * the listener in an AuthenticationCallback that forwards errors, flags failed attempts on the
 * view model while the prompt is showing, drops help messages, and on success packs the crypto
 * object and authentication type into an AuthResult. The controller stores only the session holder
 * given to it; authCallback and promptListener start null.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class BiometricAuthController {
   public BiometricPrompt.AuthenticationCallback authCallback;
   public BiometricListener promptListener;
   public final BiometricViewModel.AuthCallback sessionHolder;

   public BiometricAuthController(BiometricViewModel.AuthCallback sessionHolder) {
      this.sessionHolder = sessionHolder;
   }

   public static final class AuthCallbackFactory {
      /**
       * Precondition: the listener must be a BiometricViewModel.AuthCallback, because
       * onAuthenticationFailed casts it to reach the view model.
       */
      public static BiometricPrompt.AuthenticationCallback create(AuthListener listener) {
         return new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
               listener.onError(errorCode, errString);
            }

            @Override
            public void onAuthenticationFailed() {
               // The view model is held through a Reference and may already be cleared, so each
               // access checks get() for null.
               Reference viewModelRef = ((BiometricViewModel.AuthCallback)listener).viewModelRef;
               if(viewModelRef.get() != null && ((BiometricViewModel)viewModelRef.get()).isPromptShowing) {
                  BiometricViewModel viewModel = (BiometricViewModel)viewModelRef.get();
                  // The failure LiveData is created lazily on the first rejected attempt while the
                  // prompt shows.
                  if(viewModel.authenticationFailurePending == null) {
                     viewModel.authenticationFailurePending = new MutableLiveData<>();
                  }

                  // Each rejected attempt sets the value to TRUE again through updateValue.
                  BiometricViewModel.updateValue(viewModel.authenticationFailurePending, Boolean.TRUE);
               }
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
               CryptoResult cryptoResult = null;
               // cryptoResult stays null when the result or its crypto object is null, or when
               // none of the checked types is present.
               if(result != null) {
                  BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
                  if(cryptoObject != null) {
                     // Types are tried in order Cipher, Signature, Mac, then IdentityCredential;
                     // the first non-null one is wrapped.
                     Cipher cipher = CryptoObjectHelper.Extractor.getCipher(cryptoObject);
                     if(cipher != null) {
                        cryptoResult = new CryptoResult(cipher);
                     } else {
                        Signature signature = CryptoObjectHelper.Extractor.getSignature(cryptoObject);
                        if(signature != null) {
                           cryptoResult = new CryptoResult(signature);
                        } else {
                           Mac mac = CryptoObjectHelper.Extractor.getMac(cryptoObject);
                           if(mac != null) {
                              cryptoResult = new CryptoResult(mac);
                           } else if(Build.VERSION.SDK_INT >= 30) {
                              IdentityCredential credential = CryptoObjectHelper.IdentityExtractor.getCredential(cryptoObject);
                              if(credential != null) {
                                 cryptoResult = new CryptoResult(credential);
                              }
                           }
                        }
                     }
                  }
               }

               int sdkInt = Build.VERSION.SDK_INT;
               // -1 remains on API 29, and on API 30+ when result is null; below 29 the type is
               // fixed at 2. Example: API 28 gives 2, API 29 gives -1, API 31 gives the result's
               // own type.
               int authType = -1;
               // The authentication type is only reported from API 30 on
               if(sdkInt >= 30) {
                  if(result != null) {
                     authType = AuthResultTypeHelper.getAuthType(result);
                  }
               } else if(sdkInt != 29) {
                  authType = 2;
               }

               AuthResult authResult = new AuthResult(cryptoResult, authType);
               listener.onSuccess(authResult);
            }
         };
      }
   }

   /**
    * Isolates the API 30 call getAuthenticationType; callers must check SDK_INT first, as the
    * success handler does.
    */
   public static final class AuthResultTypeHelper {
      public static int getAuthType(BiometricPrompt.AuthenticationResult result) {
         return result.getAuthenticationType();
      }
   }

   /**
    * Both base methods execute throw null and so raise NullPointerException; a subclass must
    * override them to receive callbacks.
    */
   public static class AuthListener {
      public void onError(int errorCode, CharSequence errString) {
         throw null;
      }

      public void onSuccess(AuthResult result) {
         throw null;
      }
   }
}
