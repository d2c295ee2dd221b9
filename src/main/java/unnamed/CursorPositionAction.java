package unnamed;

import kotlin.jvm.functions.Function1;
public final class CursorPositionAction implements Function1 {

    public final long position;

    public CursorPositionAction(long j) {
        this.position = j;
    }

    /**
     * Stores cursor handle info at the fixed position, anchored Middle, under the selection handle
     * key.
     */
    @Override
    public final Object invoke(Object obj) {
        ValueSetter valueSetter = (ValueSetter) obj;
        valueSetter.putValue(
                SelectionHandleUtils.SELECTION_HANDLE_INFO_KEY,
                new SelectionHandleInfo(HandleType.Cursor, this.position, SelectionAnchor.Middle, true));
        return UnitValue.instance;
    }
}
