/*
 * Recomputes a single address-map state from several LiveData flags of the view model and
 * publishes it to a MediatorLiveData whenever onChanged fires. Default mode wins first, then a
 * check in progress, then the presence of a check error. After those come the passed and
 * editing-only flags.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class CheckStateObserver implements Observer {

    public final MediatorLiveData stateData;

    public final AddressMapViewModel viewModel;

    public CheckStateObserver(AddressMapViewModel addressMapViewModel, MediatorLiveData mediatorLiveData) {
        this.stateData = mediatorLiveData;
        this.viewModel = addressMapViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AddressMapViewModel addressMapViewModel = this.viewModel;
        LiveData defaultModeData = addressMapViewModel.isDefaultMode;
        LiveData checkPassedData = addressMapViewModel.isCheckPassed;
        // Comparing against true treats null and false alike, so an unset flag counts as false.
        boolean areEqual = Intrinsics.areEqual(defaultModeData.getValue(), (Object) true);
        AddressMapViewModel.AddressMapState addressMapState = AddressMapViewModel.AddressMapState.DEFAULT;
        if (!areEqual) {
            if (!Intrinsics.areEqual(addressMapViewModel.isChecking.getValue(), (Object) true)) {
                // A non-null check error leaves the state at DEFAULT.
                if (addressMapViewModel.checkError.getValue() == null) {
                    if (!Intrinsics.areEqual(checkPassedData.getValue(), (Object) true)
                            && !Intrinsics.areEqual(addressMapViewModel.isEditingOnly.getValue(), (Object) true)) {
                        addressMapState = AddressMapViewModel.AddressMapState.NEED_CHECK;
                    } else if (Intrinsics.areEqual(checkPassedData.getValue(), (Object) true)) {
                        addressMapState = AddressMapViewModel.AddressMapState.CHECK_SUCCESS;
                    } else if (Intrinsics.areEqual(addressMapViewModel.isEditingOnly.getValue(), (Object) true)) {
                        addressMapState = AddressMapViewModel.AddressMapState.EDITING_ONLY;
                    }
                }
            } else {
                addressMapState = AddressMapViewModel.AddressMapState.CHECK_IN_PROGRESS;
            }
        }
        this.stateData.setValue(addressMapState);
    }
}
