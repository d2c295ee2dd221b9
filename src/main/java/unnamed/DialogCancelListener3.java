/*
 * Reports any dialog cancel to the profile view model as a DialogClosed action built with false;
 * the DialogInterface argument is never inspected.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener3 implements DialogInterface.OnCancelListener {

    public final ProfileViewModel2 viewModel;

    public DialogCancelListener3(ProfileViewModel2 profileViewModel2) {
        this.viewModel = profileViewModel2;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ProfileAction.DialogClosed action = new ProfileAction.DialogClosed(false);
        this.viewModel.onAction(action);
    }
}
