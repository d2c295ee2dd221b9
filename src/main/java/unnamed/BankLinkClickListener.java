/*
 * Handles clicks for two screens, chosen by kind. With kind 0 it asks the payment view model for a
 * bank app link, opens it in that app through an ACTION_VIEW intent and reports to the view model
 * whether it opened. Any other kind forwards the click to the code screen's view model.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public final class BankLinkClickListener implements View.OnClickListener {
   public final int kind;
   public final Fragment fragment;

   public BankLinkClickListener(Fragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Fragment fragment = this.fragment;
      switch(kind) {
      case 0: {
         // Kind 0 requires the fragment to be a RedirectPayInBankFragment; the cast throws
         // otherwise.
         RedirectPayInBankFragment payFragment = (RedirectPayInBankFragment)fragment;
         boolean opened = false;
         // Any Throwable from resolving the link or starting the activity, such as no app matching
         // the package, is logged and leaves opened false, so the view model is still notified.
         try {
            RedirectPaymentViewModel viewModel = (RedirectPaymentViewModel)payFragment.getViewModel();
            Context context = payFragment.requireContext();
            BankAppLink link = viewModel.resolveBankLink(context);
            LinkedHashSet sinks = SdkLogger.sinks;
            SdkLogger.log(6, "open bankUri: " + String.valueOf(link != null ? link.uri : null), "RedirectPayment");
            if(link != null) {
               Intent intent = new Intent("android.intent.action.VIEW", link.uri);
               // Restricting the intent to the link's package means only that app may handle the
               // URI.
               intent.setPackage(link.packageName);
               payFragment.requireActivity().startActivity(intent);
               // Set only after startActivity returns, so a null link and a thrown exception both
               // report false.
               opened = true;
            }
         } catch (Throwable e) {
            LinkedHashSet sinks = SdkLogger.sinks;
            SdkLogger.log(6, "open bankUri failed: " + e, "RedirectPayment");
         }

         ((RedirectPaymentViewModel)payFragment.getViewModel()).onEvent(new BankOpenResult(opened));
         return;
      }
      default: {
         MonopolyCodeFragment codeFragment = (MonopolyCodeFragment)fragment;
         PropertyRef<Object>[] properties = MonopolyCodeFragment.$$delegatedProperties;
         codeFragment.getViewModel().onButtonClick();
         return;
      }
      }
   }
}
