/*
 * Frame callback that starts an animation step. From a frame time in nanoseconds it builds a new
 * AnimationScopeState using the clock's converter and current value, passing that time in two
 * places. It then advances the state once through AnimationRunner with the threshold value, the
 * clock, the dispatcher and the result callback, and publishes it in the shared scope reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;

public final class RetryWithDelayAction implements Function1 {
    public final Ref.ObjectRef scope;
    public final Object key;
    public final VectorAnimation clock;
    public final FloatSeriesBuffer policy;
    public final AnimationState2 dispatcher;
    public final float threshold;
    public final Function1 onResult;

    public RetryWithDelayAction(Ref.ObjectRef scope,
                                Object key,
                                VectorAnimation clock,
                                FloatSeriesBuffer policy,
                                AnimationState2 dispatcher,
                                float threshold,
                                Function1 onResult) {
        this.scope = scope;
        this.key = key;
        this.clock = clock;
        this.policy = policy;
        this.dispatcher = dispatcher;
        this.threshold = threshold;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object input) {
        // The input must be a Long, since a null or any other type throws here.
        long timeNanos = (Long) input;

        VectorAnimation clock = this.clock;
        TwoWayConverter converter = clock.getConverter();
        Object value = clock.getCurrentValue();
        AnimationState2 dispatcher = this.dispatcher;
        // The same dispatcher goes both into the lambda stored in the new state and into
        // updateState below.
        FactoryProvider4 lambda = new FactoryProvider4(dispatcher, 0);

        AnimationScopeState update = new AnimationScopeState(this.key, converter, this.policy, timeNanos, value, timeNanos, lambda);
        float targetValue = this.threshold;
        AnimationRunner.access$updateState(update, timeNanos, targetValue, clock, dispatcher, this.onResult);

        // Published only after the update, so scope.element never holds an unadvanced state.
        this.scope.element = update;
        return Unit.INSTANCE;
    }
}
