/*
 * Click listener that opens a new LoggerFragment through SdkFlowBottomSheetFragment.showFragment,
 * under the tag "LoggerFragment", and then dismisses the dialog it was built with.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class OpenLoggerClickListener implements View.OnClickListener {
    public final SdkFlowBottomSheetFragment fragment;
    public final Dialog dialog;


    public OpenLoggerClickListener(SdkFlowBottomSheetFragment sdkFlowBottomSheetFragment, Dialog dialog) {
        this.fragment = sdkFlowBottomSheetFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        LoggerFragment loggerFragment;
        SdkFlowBottomSheetFragment sdkFlowBottomSheetFragment;
        sdkFlowBottomSheetFragment = fragment;

        // A fresh LoggerFragment instance is created for every click.
        loggerFragment = new LoggerFragment();
        sdkFlowBottomSheetFragment.showFragment(loggerFragment, "LoggerFragment");

        dialog = this.dialog;
        // The dialog is dismissed only after showFragment returns, so an exception there leaves
        // the dialog open.
        dialog.dismiss();
    }
}
