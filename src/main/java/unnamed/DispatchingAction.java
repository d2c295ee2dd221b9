/*
 * One Function0 class in which the kind, fixed at construction, selects which of three actions
 * runs on the stored target.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DispatchingAction implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 0 calls getLoadingState only for its effect, discards the result and returns
            // Unit.
            case 0:
                ((LoadingStateOwner) obj).getLoadingState();
                return Unit.INSTANCE;
            case 1:
                // Kind 1 wraps the target's packed offset in a new IntOffsetValue and returns that
                // instead of Unit.
                return new IntOffsetValue(((OffsetState) obj).getPackedValue());
            // Any kind other than 0 or 1 treats the target as an MviViewModel and sends it one
            // fixed action.
            default:
                ((MviViewModel) obj).handleAction(ru.evtatia.sdk.auth.qrAuth.info.e.a);
                return Unit.INSTANCE;
        }
    }
}
