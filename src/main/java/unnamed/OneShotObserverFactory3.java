/*
 * Factory function that builds a new OneShotEventObserver on each invoke. The observer wraps a
 * SubscriptionEventHandler created with the owning checkout view model and 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.OneShotEventObserver;

public final class OneShotObserverFactory3 implements Function0 {
    public final SubscriptionCheckoutViewModel owner;

    public OneShotObserverFactory3(SubscriptionCheckoutViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return new OneShotEventObserver<>(new SubscriptionEventHandler(owner, 0));
    }
}
