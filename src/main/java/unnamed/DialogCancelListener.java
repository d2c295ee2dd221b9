/*
 * Reacts to a dialog being cancelled on the monopoly code screen by firing the dismiss event of
 * the fragment's monopoly view model.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.code.MonopolyCodeFragment;

import ru.ralnotra.android.common.ui.AlertMessage;

import android.content.DialogInterface;

import ru.ralnotra.android.common.coupling.EventKt;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
  public final MonopolyCodeFragment fragment;
  public final AlertMessage alertMessage;

  public DialogCancelListener(MonopolyCodeFragment monopolyCodeFragment, AlertMessage alertMessage) {
    this.fragment = monopolyCodeFragment;
    this.alertMessage = alertMessage;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    // The view model is looked up from the fragment at cancel time rather than stored when the
    // listener is built.
    MonopolyViewModel monopolyViewModel = this.fragment.getMonopolyViewModel();
    EventKt.invoke(monopolyViewModel.dismissEvent);
  }
}
