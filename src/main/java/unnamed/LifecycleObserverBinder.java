package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;

/**
 * Registers a lifecycle observer when invoked and returns a handle tied to that owner and
 * observer.
 */
public final class LifecycleObserverBinder implements Function1 {
    public final LifecycleOwner owner;
    public final CitiesComposeViewModel handler;
    public final StateHolder sink;
    public final StateHolder source;

    /**
     * The first StateHolder becomes source and the second becomes sink, despite their order in the
     * field list.
     */
    public LifecycleObserverBinder(LifecycleOwner lifecycleOwner, StateHolder stateHolder, CitiesComposeViewModel citiesComposeViewModel, StateHolder stateHolder2) {
        this.owner = lifecycleOwner;
        this.source = stateHolder;
        this.handler = citiesComposeViewModel;
        this.sink = stateHolder2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ResumeStateObserver subscriber = new ResumeStateObserver(this.source, this.handler, this.sink);
        LifecycleOwner lifecycleOwner = this.owner;
        // A newly added androidx observer is first brought up to the owner's current state.
        lifecycleOwner.getLifecycle().addObserver(subscriber);
        return new CitiesScreenEffects.ObserverDisposable(lifecycleOwner, subscriber);
    }
}
