/*
 * Dialog button handler that passes the alert it was built with back to the fragment's monopoly
 * view model through handleAlert.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.code.MonopolyCodeFragment;

import ru.ralnotra.android.common.ui.AlertMessage;

import android.content.DialogInterface;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final MonopolyCodeFragment fragment;
    public final AlertMessage alert;

    public ConfirmDialogClickListener(MonopolyCodeFragment monopolyCodeFragment, AlertMessage alertMessage) {
        this.fragment = monopolyCodeFragment;
        this.alert = alertMessage;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        PropertyRef<Object>[] properties = MonopolyCodeFragment.properties;
        // The button index n is ignored, so every dialog button reaches this same call.
        this.fragment.getMonopolyViewModel().handleAlert(this.alert);
    }
}
