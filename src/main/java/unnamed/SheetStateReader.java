/*
 * Saver function that saves a modal sheet by returning its current state value.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class SheetStateReader implements Function2 {

    @Override
    public final Object invoke(Object o, Object o2) {
        SaverScope settings = (SaverScope) o;
        ModalSheetState sheetState = (ModalSheetState) o2;
        return sheetState.getCurrentState();
    }
}
