/*
 * Submits a promo code: when the code field holds non-blank text it flags the view model as
 * loading and launches a background coroutine to apply the code, then publishes the entered text
 * as a one-shot event and hides the keyboard. The fragment's binding must still exist at that
 * point; otherwise CoroutineErrors.fail is called with a null-value message and invoke returns
 * null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import ru.ralnotra.android.common.ui.ViewUtils;

import kotlin.Unit;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;

public final class SubmitCodeAction implements Function0 {
   public final PromocodeBinding state;
   public final PromocodeFragment viewModel;

   public SubmitCodeAction(PromocodeBinding state, PromocodeFragment viewModel) {
      this.state = state;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      PromocodeFragment.Companion companion = PromocodeFragment.Companion;
      // The code comes from the binding captured at construction, while the event below reads the
      // fragment's current binding, so the two can differ if the view was recreated.
      String code = this.state.codeInput.getCode();
      PromocodeFragment fragment = this.viewModel;
      PromocodeViewModel2 promocodeViewModel = fragment.getPromocodeViewModel();
      if(code != null && !TextUtils3.isBlank(code)) {
         // Loading is flagged before the coroutine is launched.
         promocodeViewModel.isLoading.postValue(Boolean.TRUE);
         CoroutineScope scope = ViewModelKt.getViewModelScope(promocodeViewModel);
         CoroutineContext2 dispatcher = DispatcherRegistry.current;
         CoroutineHelpers.launchDefault(scope, CoroutineContexts.BACKGROUND, null, new ApplyPromocodeCoroutine(promocodeViewModel, code, null), 2);
      }

      PromocodeBinding binding = fragment.getBinding();
      if(binding != null) {
         String enteredCode = binding.codeInput.getCode();
         // A null code is published as an empty string, so the event never carries null; a blank
         // code is still published even though nothing was applied.
         String value = enteredCode == null ? "" : enteredCode;
         PromocodeEvents.codeEntered.setValue(new Event<>(value));
         Activity activity = fragment.getActivity();
         if(activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if(currentFocus != null) {
               ViewUtils.hideKeyboard(currentFocus);
            }
         }

         return Unit.INSTANCE;
      }

      CoroutineErrors.fail("Required value was null.");
      return null;
   }
}
