package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class NegatedBooleanAction implements Function0 {
    public final Function1 callback;
    public final boolean value;

    public NegatedBooleanAction(Function1 callback, boolean z) {
        this.callback = callback;
        this.value = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Always sends the inverse of the stored flag. For example, a stored false sends true.
        this.callback.invoke(Boolean.valueOf(true ^ this.value));
        return UnitValue.instance;
    }
}
