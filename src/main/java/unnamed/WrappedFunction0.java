/*
 * Function0 that serves two lambdas, picked by id. Id 0 runs the wrapped Function0 and returns
 * Unit. Any other id returns a new Compose mutable state holding field b of the target, using
 * structural equality, so setting an equal value does not count as a change.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class WrappedFunction0 implements Function0 {
    public final int id;
    public final Object target;

    public WrappedFunction0(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.id) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                // A new state object is created on each invoke, so callers that want one shared
                // state must keep the first result.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(((ru.evtatia.sdk.auth.password.create.presentation.c0) this.target).b, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
