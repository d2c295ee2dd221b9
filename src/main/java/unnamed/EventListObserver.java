package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;

import java.util.Collection;
import java.util.List;

import ru.ralnotra.android.common.coupling.Event;

public final class EventListObserver implements Function1 {
    public final MediatorLiveData liveData;
    public final VersionParser viewModel;
    public EventListObserver(MediatorLiveData liveData, VersionParser viewModel) {
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List cast = (List) obj;
        // A null list is ignored entirely, including the pending clear.
        if (cast != null) {
            // An empty list clears pending without emitting an event. A non-empty list is emitted
            // as one event.
            if (!((Collection) cast).isEmpty()) {
                Event event = new Event<>(cast);
                this.liveData.setValue(event);
            }
            // postValue applies later on the main thread, whereas setValue above applies
            // immediately.
            this.viewModel.host.pendingEvents.postValue(null);
        }
        return UnitValue.INSTANCE;
    }
}
