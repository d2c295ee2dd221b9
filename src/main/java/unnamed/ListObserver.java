/*
 * LiveData observer that publishes each new list to the mediator, clears the owner's loading flag
 * and asks the owner to emit the selected item for that list.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver implements Observer {
    public final MediatorLiveData liveData;
    public final OrderingMenuViewModel2 owner;

    public ListObserver(MediatorLiveData liveData, OrderingMenuViewModel2 owner) {
        this.liveData = liveData;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // a missing list is published as empty, but handed on as it came
        List items = list == null ? EmptyListHolder.INSTANCE : list;
        this.liveData.setValue(items);
        // Runs for every emission, including a null list, so loading is cleared once any value
        // arrives.
        this.owner.loadingState.setValue(Boolean.FALSE);
        this.owner.emitSelectedItem(list);
    }
}
