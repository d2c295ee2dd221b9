/*
 * Observer that copies each list it sees into the MediatorLiveData given at construction.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public final class LiveDataForwarder implements Observer {
    public final MediatorLiveData target;

    public LiveDataForwarder(MediatorLiveData mediatorLiveData) {
        this.target = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        List list;
        MediatorLiveData mediatorLiveData;
        list = (List) obj;

        // A null list throws NullPointerException here, so the mediator never receives null;
        // setValue also requires the main thread.
        list.getClass();
        mediatorLiveData = this.target;
        mediatorLiveData.setValue(list);
    }
}
