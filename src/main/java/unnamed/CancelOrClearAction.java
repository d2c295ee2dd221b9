package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Действие, выполняемое при отмене или очистке.
 */
public final class CancelOrClearAction implements Function0 {
    public final int kind;
    public final Object target;

    public CancelOrClearAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind 0 needs a PlaybackCallback target. Any other kind needs a MutableState and sets it
        // to null. A mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                ((PlaybackCallback) target).onCancel();
                return Unit.INSTANCE;
            default:
                // Очистка хранимого значения
                ((MutableState) target).setValue(null);
                return Unit.INSTANCE;
        }
    }
}
