/*
 * Continuation state for a suspend call in the SDK class. On resumption, it stores the incoming
 * result and re-enters that call, passing itself as the continuation.
 */
package unnamed;

public final class SdkContinuation extends SuspendContinuation {
    public int label;
    public Object result;
    public final spay.sdk.d sdk;
    public spay.sdk.d sdkResult;

    public SdkContinuation(spay.sdk.d sdk, SuspendContinuation continuation) {
        super(continuation);
        this.sdk = sdk;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return spay.sdk.d.a(this.sdk, null, null, null, this);
    }
}
