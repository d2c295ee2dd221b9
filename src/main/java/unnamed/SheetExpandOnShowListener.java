/*
 * Expands a bottom sheet when its dialog is shown; 3 is BottomSheetBehavior's expanded state.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetExpandOnShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetBehavior sheet;

    public SheetExpandOnShowListener(BottomSheetBehavior behavior) {
        this.sheet = behavior;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetBehavior sheet = this.sheet;
        // The constructor accepts a null behavior, and in that case showing the dialog does
        // nothing.
        if (sheet == null) {
            return;
        }
        // expand the sheet once the dialog is shown
        sheet.setState(3);
    }
}
