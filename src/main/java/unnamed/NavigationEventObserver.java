/*
 * Observes a Boolean, and on a true value while isFirstLoad is set, clears that flag and posts one
 * navigation Event. False values, and true values after the flag is cleared, do nothing, so
 * navigation fires once until isFirstLoad is set again.
 */
package unnamed;

import ru.ralnotra.android.feature.stories.StoriesViewModel;

import kotlin.Unit;

import androidx.lifecycle.Observer;

import ru.ralnotra.android.common.coupling.Event;

public final class NavigationEventObserver implements Observer {
    public final StoriesViewModel viewModel;

    public NavigationEventObserver(StoriesViewModel storiesViewModel) {
        this.viewModel = storiesViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            StoriesViewModel storiesViewModel = this.viewModel;
            if (storiesViewModel.isFirstLoad) {
                storiesViewModel.isFirstLoad = false;
                storiesViewModel.navigationEvents.setValue(new Event<>(Unit.INSTANCE));
            }
        }
    }
}
