/*
 * Selects all text in a TextFieldController by building a value whose selection spans the whole
 * text, publishing it through onValueChange and recording that selection in the controller's own
 * state before notifying it.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SelectAllTextAction implements Function0 {
    public final TextFieldController state;

    public SelectAllTextAction(TextFieldController state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TextFieldController state = this.state;
        // The range starts at 0 and ends at the text length, so for the text "hello" the packed
        // selection covers 0 to 5.
        long range = TextRangeUtils.pack(0, state.currentValue().text.raw.length());
        TextFieldSnapshot newValue = TextFieldController.createValue(state.currentValue().text, range);
        state.onValueChange.invoke(newValue);
        long selection = newValue.selection;
        state.selectionRange = new SelectionRange(selection);
        state.previousValue = TextFieldSnapshot.copy(state.previousValue, null, selection, 5);
        state.notifyChanged(true);
        return Unit.INSTANCE;
    }
}
