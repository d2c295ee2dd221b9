package unnamed;

import kotlin.jvm.functions.Function2;
public final class BnplEnableSuspendLambda extends SuspendLambdaBase implements Function2 {

    public final BnplFeature owner;

    /**
     * Does not suspend. Rethrows a failure result, records the confirmation, enables BNPL if a
     * handler exists, then posts the handler event.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        ResultChecks.throwOnFailure(o);
        this.owner.analytics.track(new MetricEvent(MetricAction.TOUCH_CONFIRMED_BY_USER, 7, 2, null, null, null, null, 120));
        final FeatureHandler handler = (FeatureHandler) this.owner.featureSet.handlers.get(PaymentFeature.BNPL);
        // Without a BNPL handler, enabling is skipped but the event below is still posted.
        if (handler != null) {
            handler.handle(new EnabledState(true));
        }
        ((EffectHandler) this.owner.effectHandler).handleEvent(new HandlerEvent(DefaultEventTarget.INSTANCE, false));
        return UnitValue.instance;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is ignored. Each call runs on a fresh instance.
        return new BnplEnableSuspendLambda(this.owner, (CoroutineContinuation) o2).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final CoroutineContinuation create(final Object o, final CoroutineContinuation continuation) {
        return new BnplEnableSuspendLambda(this.owner, continuation);
    }

    public BnplEnableSuspendLambda(final BnplFeature owner, final CoroutineContinuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }
}
