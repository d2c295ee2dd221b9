/*
 * Observer that restarts an item update in CartViewModel2 whenever the observed source changes.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

public final class LoadingObserver implements Observer {
    public final CartViewModel2 owner;
    public final MediatorLiveData liveData;

    public LoadingObserver(CartViewModel2 cartViewModel2, MediatorLiveData mediatorLiveData) {
        this.owner = cartViewModel2;
        this.liveData = mediatorLiveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each change first clears isClearRequested and then cancels the previous dffJob, so an
        // earlier update is told to stop before the new one starts.
        this.owner.isClearRequested = false;
        CoroutineJob job = this.owner.dffJob;
        if (job != null) {
            job.cancel(null);
        }
        CartViewModel2 cartViewModel2 = this.owner;
        // The new job is stored back in dffJob so the next change can cancel it.
        cartViewModel2.dffJob = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(cartViewModel2), null, null, new CartViewModel2.UpdateItemsCoroutine(cartViewModel2, null, this.liveData), 3);
    }
}
