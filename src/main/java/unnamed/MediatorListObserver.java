/*
 * Forwards each non-null list from a source LiveData into a MediatorLiveData.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public final class MediatorListObserver implements Observer {
    public final MediatorLiveData target;

    public MediatorListObserver(MediatorLiveData target) {
        this.target = target;
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        // A null emission is dropped, so the mediator keeps its previous list instead of being
        // cleared.
        if (list != null) {
            target.setValue(list);
        }
    }
}
