/*
 * Turns a DispatchedFlow into a CallbackResultHolder. GeometryKt.bindObserver binds the flow to
 * consumers that feed a Subscription of the new holder. The holder also gets an error callback
 * that disposes that observer.
 */
package unnamed;

public final class DisposableKt {
    public static final CallbackResultHolder toCallbackHolder(DispatchedFlow flow) {
        CallbackResultHolder result = new CallbackResultHolder();

        CallbackResultHolder.Subscription subscription = result.new Subscription();
        CallbackSingleObserver observer = GeometryKt.bindObserver(
                flow,
                new OnNextConsumer(subscription),
                new OnErrorConsumer(subscription)
        );
        result.subscribeError(() -> observer.dispose());

        return result;
    }
}
