/*
 * Dialog button handler for the SDK flow bottom sheet: whichever button was pressed, it turns the
 * view model's confirmation toggle off and then sends the dismiss event to the view model's effect
 * handler.
 */
package unnamed;

import android.content.DialogInterface;

public final class UnavailableCartDialogClickListener implements DialogInterface.OnClickListener {
    public final SdkFlowBottomSheetFragment host;

    public UnavailableCartDialogClickListener(SdkFlowBottomSheetFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SdkFlowBottomSheetFragment fragment = this.host;
        Object viewModel = fragment.getViewModel();

        // getViewModel returns Object here, so the host's view model must be an SdkFlowViewModel
        // or the cast throws.
        SdkFlowViewModel typedViewModel = (SdkFlowViewModel) viewModel;
        ConfirmationToggle confirmation = (ConfirmationToggle) typedViewModel.confirmation;

        confirmation.setEnabled(false);
        EffectHandler effects = typedViewModel.effects;

        DismissEvent action = DismissEvent.instance;
        ((EventSink) effects).handleEvent(action);
    }
}
