package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Отправляет событие "tap_phone_profile" в [action], затем вызывает [onSuccess].
 */
public final class TapPhoneProfileAction implements Function0 {
    public final Function1 action;
    public final Function0 onSuccess;

    public TapPhoneProfileAction(Function1 action, Function0 onSuccess) {
        this.action = action;
        this.onSuccess = onSuccess;
    }

    /**
     * The event is sent before onSuccess. If action throws, onSuccess is not called.
     */
    @Override
    public final Object invoke() {
        // Отправка события через action
        action.invoke(new ProfileEvent.Tap("tap_phone_profile"));

        // Обратный вызов
        onSuccess.invoke();
        return UnitValue.instance;
    }
}
