package unnamed;

import kotlin.jvm.functions.Function1;
public final class SuspendCallbackImpl extends SuspendContinuation4 {
    
    public Object result;
    
    public int stateFlags;
    public Function1 delegate;
    
    public final spay.sdk.d owner;
    
    
    public SuspendCallbackImpl(spay.sdk.d owner, SuspendContinuation4 parentState) {
        super(parentState);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of stateFlags, then calls back into the owner with this continuation.
        this.stateFlags |= (1 << 31);
        return spay.sdk.d.a(this.owner, null, (SuspendContinuation4) this);
    }
    
}
