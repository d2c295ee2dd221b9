/*
 * Factory that, each time it is invoked, wraps a new EventCallback for the captured owner and the
 * constant 3 in a fresh OneShotEventObserver.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.OneShotEventObserver;

public final class OneShotObserverFactory4 implements Function0 {
    public final ObserverOwner owner;

    public OneShotObserverFactory4(ObserverOwner observerOwner) {
        this.owner = observerOwner;
    }

    @Override
    public final Object invoke() {
        return new OneShotEventObserver<>(new EventCallback(this.owner, 3));
    }
}
