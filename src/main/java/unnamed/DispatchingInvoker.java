/*
 * One-argument callback whose behaviour depends on the kind fixed at construction: kind 0 formats
 * a map entry for the map's string form, and every other kind records cursor selection-handle info
 * through a value setter.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class DispatchingInvoker
implements Function1 {

    public final int kind;
    public final Object payload;

    public DispatchingInvoker(Object object, int kind) {
        this.kind = kind;
        this.payload = object;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                // A key or value that is the owning map itself prints as "(this Map)", so a
                // self-containing map never formats itself; an entry ("a", 1) yields "a=1".
                AbstractReadOnlyMap map = (AbstractReadOnlyMap)payload;
                Map.Entry entry = (Map.Entry)object;
                entry.getClass();
                StringBuilder stringBuilder = new StringBuilder();
                Object key = entry.getKey();
                StringBuilder builder = stringBuilder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            default: {
                ClockSource clockSource = (ClockSource)payload;
                ValueSetter setter = (ValueSetter)object;
                AccessibilityKey key = SelectionHandleUtils.SELECTION_HANDLE_INFO_KEY;
                // The handle info is stamped with the clock's current time in milliseconds, with a
                // Middle anchor and its boolean flag set to true.
                long millis = clockSource.getMillis();
                SelectionAnchor selectionAnchor = SelectionAnchor.Middle;
                HandleType handleType = HandleType.Cursor;
                setter.putValue(key, new SelectionHandleInfo(handleType, millis, selectionAnchor, true));
                return Unit.INSTANCE;
            }
        }
    }
}
