/*
 * Zero-argument function whose job is chosen by kind: kind 0 reads a current value from a
 * draggable state holder, and any other kind sends one fixed action to an MviViewModel obtained
 * from the payload.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LazyValueFunction implements Function0 {
    public final int kind;
    public final Object payload;

    public LazyValueFunction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;

        // The payload must match the kind, or the cast below throws ClassCastException.
        if (kind == 0) {
            DraggableStateHolder holder = (DraggableStateHolder) payload;
            SnapshotMutableState valueState = (SnapshotMutableState) holder.valueState;

            Object value = valueState.getValue();
            // Resolution order: a non-null stored value wins; otherwise a NaN offset returns
            // targetState's value as is, and any other offset lets computeTarget derive the result
            // from the offset, 0.0f and the current target.
            if (value != null) {
                return value;
            }

            SnapshotFloatState offsetState = (SnapshotFloatState) holder.offsetState;
            float offset = offsetState.getFloatValue();

            boolean isNaN = Float.isNaN(offset);
            SnapshotMutableState targetState = (SnapshotMutableState) holder.targetState;

            if (isNaN) {
                Object targetValue = targetState.getValue();
                return targetValue;
            }

            Object target = targetState.getValue();

            Object result = holder.computeTarget(offset, 0.0f, target);
            return result;
        }

        ru.evtatia.sdk.kassa.payments.confirmation.sberpay.a vm = (ru.evtatia.sdk.kassa.payments.confirmation.sberpay.a) payload;
        MviViewModel mvi = (MviViewModel) vm.e.getValue();

        ru.evtatia.sdk.kassa.payments.confirmation.sberpay.x action = ru.evtatia.sdk.kassa.payments.confirmation.sberpay.x.a;
        mvi.sendAction(action);
        return Unit.INSTANCE;
    }
}
