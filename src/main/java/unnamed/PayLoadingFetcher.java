/*
 * Coroutine body that returns the pay-loading localization text from the SPay SDK config held by
 * the FlowSink. create and invoke each build a fresh instance bound to the same owner, and
 * invokeSuspend finishes without suspending.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import spay.sdk.domain.model.response.SPaySdkConfig;

public final class PayLoadingFetcher extends SuspendLambda implements Function2 {
    public final FlowSink owner;

    public PayLoadingFetcher(FlowSink flowSink, Continuation continuation2) {
        super(2, continuation2);
        this.owner = flowSink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PayLoadingFetcher(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SdkCoroutineScope scope = (SdkCoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        return new PayLoadingFetcher(this.owner, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result before any work is done.
        ResultKt.throwOnFailure(obj);
        SPaySdkConfig sPaySdkConfig = this.owner.config;
        if (sPaySdkConfig != null) {
            return sPaySdkConfig.getLocalization().getPayLoading();
        }
        // A missing config fails with the shared ConfigNullException instance rather than
        // returning null.
        throw ConfigNullException.NULL_CONFIG;
    }
}
