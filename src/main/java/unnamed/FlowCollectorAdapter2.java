/*
 * Suspend lambda that collects inside a wider coroutine context. It adds a context element to the
 * given context and runs CollectWithContextLambda there.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * The captured args and handler are held for use by the nested lambda, which receives this
 * instance.
 */
public final class FlowCollectorAdapter2 extends SuspendLambda3 {
    public final CollectArgs $args;
    public final EffectHandler $this_flow;

    public FlowCollectorAdapter2(CollectArgs args, EffectHandler thisFlow) {
        super(0);
        this.$this_flow = thisFlow;
        this.$args = args;
    }

    @Override
    public final Object e(Object obj, Context2 context2, Continuation continuation2) {
        CheckBindingParams checkBindingParams = (CheckBindingParams) obj;
        Object invokeWithContext = CoroutineUtils2.invokeWithContext(context2.plus(DefaultSettingsStore.contextElement()), new CollectWithContextLambda(this, checkBindingParams, context2, (Continuation) null), continuation2);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends; any completed result
        // collapses to Unit.
        if (invokeWithContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invokeWithContext;
        }
        return Unit.INSTANCE;
    }
}
