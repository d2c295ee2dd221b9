/*
 * One click listener shared by two fragments. Action 0 asks the redirect fragment's view model to
 * resolve the REDIRECT path; any other action drives the payment fragment's view model.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

public final class ButtonClickListener9 implements View.OnClickListener {
   public final int action;
   public final BaseBindingFragment target;

   /**
    * The action decides which fragment type target is cast to in onClick, so target must match it
    * or the click throws ClassCastException.
    */
   public ButtonClickListener9(BaseBindingFragment target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View p0) {
      switch(this.action) {
         case 0:
            ((BankAppLinkResolver)((RedirectPayInBankFragment)this.target).getViewModel()).resolve(PathDataHolder.REDIRECT);
            return;
         default:
            PaymentViewModel viewModel = (PaymentViewModel)((PaymentFragment)this.target).getViewModel();
            // The two singletons are compared by identity. When they differ, a
            // PaymentSuspendContinuation is launched in the view model's scope; when they are the
            // same, the NoOpHolder5 event goes to the events sink instead.
            if (IdentityObject.INSTANCE != DefaultInstance2.INSTANCE) {
               CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(viewModel), null, null, new PaymentSuspendContinuation(viewModel, null), 3);
            } else {
               Object events = viewModel.events;
               NoOpHolder5 event = NoOpHolder5.INSTANCE;
               ((EventSink)events).handleEvent(event);
            }
            return;
      }
   }
}
