/*
 * Event value carrying the hint item whose close control was clicked. Equality and hashing depend
 * only on that item, so two events for equal items are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class CloseHintClickEvent extends SuspendLambda3 {
    public final HintItem item;

    public CloseHintClickEvent(HintItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CloseHintClickEvent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.item, ((CloseHintClickEvent) other).item)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        // The text form uses the name OnCloseHintClickEvent, which differs from the class name.
        return "OnCloseHintClickEvent(item=" + this.item + ")";
    }
}
