/*
 * Zero-argument action that starts a PagerForwardPagingCoroutine in the held scope when the shared
 * ConditionalState reports it is ready, and tells the caller whether it did so.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class ConditionalLaunch implements Function0 {
    public final ConditionalState state;
    public final CoroutineScope scope;

    public ConditionalLaunch(ConditionalState conditionalState, CoroutineScope coroutineScopeHolder) {
        this.state = conditionalState;
        this.scope = coroutineScopeHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z;
        ConditionalState conditionalState = this.state;
        // Boolean.TRUE is returned only after a launch; when the state is not ready, nothing is
        // started and FALSE is returned.
        if (conditionalState.isReady()) {
            CoroutineBuilders.launch(this.scope, null, null, new PagerForwardPagingCoroutine(conditionalState, null), 3);
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
