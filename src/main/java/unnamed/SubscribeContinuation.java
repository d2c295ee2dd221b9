/*
 * A one-argument suspend lambda that sends a SubscribeTapped event with the captured name into the
 * payment view model's event channel and completes with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class SubscribeContinuation extends SuspendLambda implements Function1 {
    public final PaymentViewModel this$0;
    public final String $name;

    public SubscribeContinuation(PaymentViewModel viewModel, String name, Continuation continuation) {
        super(1, continuation);
        this.this$0 = viewModel;
        this.$name = name;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SubscribeContinuation(this.this$0, this.$name, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Builds a fresh instance bound to the given continuation and runs its body at once, so
        // each call starts from new state.
        return new SubscribeContinuation(this.this$0, this.$name, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result holds a failure, so no event is sent in that case.
        ResultChecks.throwOnFailure(obj);
        EventSink events = this.this$0.events;
        ((EventChannel) events).send(new SubscribeTapped(this.$name));
        return Unit.INSTANCE;
    }
}
