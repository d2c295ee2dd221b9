/*
 * Gets a MemberScope from the delegate on each invoke. When it is a ForwardingDataSource, the
 * result of unwrapDelegate is returned instead; any other value, including null, is returned as
 * is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UnwrapProvider implements Function0<Object> {
    public final Function0 delegate;

    public UnwrapProvider(Function0 function0) {
        this.delegate = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MemberScope memberScope = (MemberScope) this.delegate.invoke();
        return memberScope instanceof ForwardingDataSource ? ((ForwardingDataSource) memberScope).unwrapDelegate() : memberScope;
    }
}
