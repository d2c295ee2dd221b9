/*
 * Text input callback that stores each new value and calls onChanged only when the text differs
 * from the last text seen. resultState gets every full value, while lastValueState keeps only the
 * string used for the comparison.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChangeTrackingCallback
        implements Function1 {

    public final Function1 onChanged;
    public final ValueState resultState;
    public final ValueState lastValueState;

    public ChangeTrackingCallback(
            Function1 onChanged,
            ValueState resultState,
            ValueState lastValueState
    ) {
        this.onChanged = onChanged;
        this.resultState = resultState;
        this.lastValueState = lastValueState;
    }

    @Override
    public final Object invoke(Object valueArg) {
        TextInputValue textInputValue = (TextInputValue) valueArg;
        ValueState valueState = this.resultState;
        valueState.setValue(textInputValue);
        ValueState lastState = this.lastValueState;
        String str = (String) lastState.getValue();
        AnnotatedString text = textInputValue.text;
        // The comparison runs before lastState is updated; for example, last "ab" and a new value
        // whose text is still "ab" updates resultState but skips onChanged.
        boolean unchanged = Intrinsics.areEqual(str, text.value);
        lastState.setValue(text.value);
        if (!unchanged) {
            String newText = text.value;
            this.onChanged.invoke(newText);
        }
        return Unit.INSTANCE;
    }
}
