/*
 * DialogFragment that creates a NotificationDialog from the fragment's context and theme, and maps
 * the fragment style onto it. Styles 1 and 2 request window feature 1, style 3 first adds window
 * flags 24 and then requests the same feature, and other styles change nothing. A dialog that is
 * not a NotificationDialog gets the default setup.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ThemedDialogFragment extends DialogFragment {
    public ThemedDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new NotificationDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (!(dialog instanceof NotificationDialog)) {
            super.setupDialog(dialog, style);
            return;
        }
        NotificationDialog notificationDialog = (NotificationDialog) dialog;
        // Any style other than 1, 2 or 3 returns here without changing the dialog.
        if (style != 1 && style != 2) {
            if (style != 3) {
                return;
            }
            // Style 3 then falls through to the same feature request as styles 1 and 2.
            dialog.getWindow().addFlags(24);
        }
        notificationDialog.supportRequestWindowFeature(1);
    }

    public ThemedDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
