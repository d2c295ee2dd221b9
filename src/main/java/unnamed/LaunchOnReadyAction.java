/*
 * Action that, only while the holder reports loading, launches a tooltip popup coroutine in the
 * given scope and then sets the flag state to false. When the holder is not loading it does
 * nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LaunchOnReadyAction
        implements Function0 {

    public final LoadingStateHolder state;
    public final CoroutineScope scope;
    public final ValueState flag;

    public LaunchOnReadyAction(
            LoadingStateHolder loadingStateHolder,
            CoroutineScope coroutineScopeHolder,
            ValueState valueState
    ) {
        this.state = loadingStateHolder;
        this.scope = coroutineScopeHolder;
        this.flag = valueState;
    }

    @Override
    public final Object invoke() {
        LoadingStateHolder loadingStateHolder = this.state;
        if (loadingStateHolder.isLoading()) {
            CoroutineScope coroutineScopeHolder = this.scope;
            TooltipPopupCoroutine tooltipPopupCoroutine = new TooltipPopupCoroutine(loadingStateHolder, null);
            // launchDefault starts the coroutine and returns, so the flag is cleared right after
            // launching and not when the coroutine finishes.
            CoroutineUtils2.launchDefault(coroutineScopeHolder, null, null, tooltipPopupCoroutine, 3);
            Boolean value = Boolean.FALSE;
            flag.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
