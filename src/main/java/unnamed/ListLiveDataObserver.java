/*
 * Copies each List emitted by an observed LiveData into the mediator with setValue. A null
 * emission throws NullPointerException at getClass() before reaching the mediator.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public final class ListLiveDataObserver implements Observer {
    public final MediatorLiveData mediator;

    public ListLiveDataObserver(MediatorLiveData mediatorLiveData) {
        this.mediator = mediatorLiveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        list.getClass();
        this.mediator.setValue(list);
    }
}
