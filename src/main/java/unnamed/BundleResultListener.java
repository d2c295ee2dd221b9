package unnamed;

import android.os.Bundle;

public final class BundleResultListener implements ResultListener {
    public final MainScreenActivity owner;

    public BundleResultListener(MainScreenActivity mainScreenActivity) {
        this.owner = mainScreenActivity;
    }

    @Override
    public final void onResult(Bundle bundle, String str) {
        HostViewModel mainViewModel = this.owner.getMainViewModel();
        InformerController informerController = mainViewModel.informerController;
        InformerController.Step step = InformerController.Step.ENTER_INFORMER;
        // The pending step is cleared only when it is the informer entry, and other steps stay.
        // The model updates either way.
        if (informerController.pending == step) {
            informerController.pending = null;
        }
        mainViewModel.update();
    }
}
