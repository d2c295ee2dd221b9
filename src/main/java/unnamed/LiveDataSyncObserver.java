/*
 * Observer that ignores the emitted value. On each change of a source it is attached to, it
 * rebuilds the sticker view model's selection state and sets it on the mediator, so the mediator
 * holds the state computed after the latest emission.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class LiveDataSyncObserver implements Observer {
    public final MediatorLiveData liveData;
    public final FoodStickerViewModel source;

    public LiveDataSyncObserver(MediatorLiveData mediatorLiveData, FoodStickerViewModel foodStickerViewModel) {
        this.liveData = mediatorLiveData;
        this.source = foodStickerViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        FoodStickerViewModel.SelectionState selectionStateBuildSelectionState = this.source.buildSelectionState();
        // setValue delivers synchronously and must be called on the main thread.
        this.liveData.setValue(selectionStateBuildSelectionState);
    }
}
