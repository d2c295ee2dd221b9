/*
 * Lifecycle observer that applies deferred city-search work when the screen resumes. Two
 * MutableState flags mark the pending work. Each flag is cleared before its action runs, so each
 * request is handled on one resume only. Events other than ON_RESUME do nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class ResumeStateObserver implements LifecycleEventObserver {
    public final MutableState pendingReload;
    public final MutableState pendingResume;
    public final CitySearchViewModel viewModel;

    public ResumeStateObserver(MutableState pendingResume, CitySearchViewModel viewModel, MutableState pendingReload) {
        this.pendingResume = pendingResume;
        this.viewModel = viewModel;
        this.pendingReload = pendingReload;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        source.getClass();
        event.getClass();
        switch (event) {
            case ON_RESUME:
                MutableState mutableState = this.pendingResume;
                boolean isPending = ((Boolean) mutableState.getValue()).booleanValue();
                CitySearchViewModel viewModel = this.viewModel;
                // A pending resume turns the location toggle off in the view model.
                if (isPending) {
                    mutableState.setValue(Boolean.FALSE);
                    viewModel.onLocationToggled(false);
                }
                MutableState mutableState2 = this.pendingReload;
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                    List<CityVO> listValue = viewModel.cities.getValue();
                    // If no city list has been loaded yet, the list is refreshed from an empty
                    // list.
                    if (listValue == null) {
                        listValue = EmptyList.INSTANCE;
                    }
                    viewModel.updateCityList(listValue);
                    break;
                }
                break;
            case ON_START:
            case ON_DESTROY:
            case ON_STOP:
            case ON_PAUSE:
            case ON_CREATE:
            case ON_ANY:
                break;
        }
    }
}
