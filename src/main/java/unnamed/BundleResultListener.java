/*
 * Reacts to a bundle result on the main activity by clearing the informer controller's pending
 * ENTER_INFORMER step, then asking the host view model to update.
 */
package unnamed;

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore;

import android.os.Bundle;

public final class BundleResultListener implements ResultListener {
    public final MainActivityCore owner;

    public BundleResultListener(MainActivityCore mainScreenActivity) {
        this.owner = mainScreenActivity;
    }

    @Override
    public final void onResult(Bundle bundle, String str) {
        HostViewModel mainViewModel = this.owner.getMainViewModel();
        InformerController informerController = mainViewModel.informerController;
        InformerController.Step step = InformerController.Step.ENTER_INFORMER;
        // Only a pending ENTER_INFORMER step is cleared, and any other pending step stays set.
        if (informerController.pending == step) {
            informerController.pending = null;
        }
        // Runs whatever the step was, and the bundle and key are not read.
        mainViewModel.update();
    }
}
