/*
 * Dialog click listener that calls onConfirmClicked on the captured SubscriptionCodeFragment
 * whenever it is invoked, without checking which button was pressed.
 */
package unnamed;

import ru.ralnotra.android.feature.subscription.code.SubscriptionCodeFragment;

import ru.ralnotra.android.common.ui.AlertMessage;

import android.content.DialogInterface;

public final class ConfirmDialogClickListener2 implements DialogInterface.OnClickListener {
   public final SubscriptionCodeFragment screen;
   public final AlertMessage callback;

   public ConfirmDialogClickListener2(SubscriptionCodeFragment screen, AlertMessage callback) {
      this.screen = screen;
      this.callback = callback;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      SubscriptionCodeFragment.Companion companion = SubscriptionCodeFragment.Companion;
      this.screen.onConfirmClicked();
   }
}
