/*
 * An effect callback that subscribes an observer to the LiveData for the owner's lifecycle. It
 * returns a LifecycleDisposable holding the LiveData and that observer.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public final class LiveDataObserver implements Function1 {
    public final LiveData liveData;
    public final LifecycleOwner owner;
    public final MutableState observerFactory;

    public LiveDataObserver(LiveData liveData, LifecycleOwner lifecycleOwner, MutableState mutableState) {
        this.liveData = liveData;
        this.owner = lifecycleOwner;
        this.observerFactory = mutableState;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        ActionContext scope = (ActionContext) obj;
        // A new observer wrapping the mutable state is created on each call. The same instance is
        // passed to both observe and the returned disposable.
        LiveDataForwarder2 observer = new LiveDataForwarder2(observerFactory);
        liveData.observe(owner, observer);
        return new LifecycleDisposable(0, liveData, observer);
    }
}
