package unnamed;

import kotlin.jvm.functions.Function2;
import spay.sdk.domain.model.response.SPaySdkConfig;

public final class PayLoadingFetcher extends SuspendLambda2 implements Function2 {
    public final FlowSink owner;

    public PayLoadingFetcher(FlowSink flowSink, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = flowSink;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new PayLoadingFetcher(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SdkCoroutineScope scope = (SdkCoroutineScope) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        return new PayLoadingFetcher(this.owner, continuation2).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt2.throwOnFailure(obj);
        SPaySdkConfig sPaySdkConfig = this.owner.config;
        if (sPaySdkConfig != null) {
            return sPaySdkConfig.getLocalization().getPayLoading();
        }
        throw ConfigNullException.NULL_CONFIG;
    }
}
