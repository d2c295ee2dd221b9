/*
 * Passes section lists into a MediatorLiveData, using EmptyItems.INSTANCE in place of null.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public final class SectionsObserver implements Observer {
    public final MediatorLiveData result;
    public final SectionsViewModel viewModel;

    public SectionsObserver(MediatorLiveData mediatorLiveData, SectionsViewModel sectionsViewModel) {
        this.result = mediatorLiveData;
        this.viewModel = sectionsViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        if (list != null) {
            // Only a non-null list clears the loading flag. A null emission publishes the empty
            // list and leaves the flag unchanged.
            this.viewModel.loadingFlag.setValue(Boolean.FALSE);
        } else {
            list = EmptyItems.INSTANCE;
        }
        this.result.setValue(list);
    }
}
