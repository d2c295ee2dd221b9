/*
 * Handles each emitted GetSessionIdUseCaseRequestParams by running an EmitCoroutine built from
 * this object, the value and the caller's context. That coroutine runs under the caller's context
 * combined with DefaultSettingsStore.get(). The six constructor dependencies are held as fields
 * and reach the coroutine through this reference.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineEmitter extends SuspendLambda3 {
    public final StateSource first;
    public final EventBus second;
    public final EffectHandler third;
    public final ScreenState3 fourth;
    public final ScopeProvider fifth;
    public final FlowSink sixth;

    public CoroutineEmitter(StateSource stateSource, EventBus eventBus, EffectHandler effectHandler, ScreenState3 screenState3, ScopeProvider scopeProvider, FlowSink flowSink) {
        super(0);
        this.first = stateSource;
        this.second = eventBus;
        this.third = effectHandler;
        this.fourth = screenState3;
        this.fifth = scopeProvider;
        this.sixth = flowSink;
    }

    @Override
    public final Object emit(Object value, Context2 context2, Continuation continuation2) {
        GetSessionIdUseCaseRequestParams getSessionIdUseCaseRequestParams2 = (GetSessionIdUseCaseRequestParams) value;
        Object objInvokeWithContext = CoroutineUtils2.invokeWithContext(context2.plus(DefaultSettingsStore.get()), new EmitCoroutine(this, getSessionIdUseCaseRequestParams2, context2, null), continuation2);
        // The COROUTINE_SUSPENDED marker must be passed back unchanged so the caller resumes
        // later. Any other result means the work finished, and the emit returns Unit.
        if (objInvokeWithContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objInvokeWithContext;
        }
        return Unit.INSTANCE;
    }
}
