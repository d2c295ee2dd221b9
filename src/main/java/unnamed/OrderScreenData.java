/*
 * Value state holding only an order mode; equality and hashing depend on the mode alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class OrderScreenData
extends OrderScreenState {
    public final OrderMode mode;

    public OrderScreenData(OrderMode mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OrderScreenData)) {
            return false;
        }
        OrderScreenData other = (OrderScreenData)object;
        if (!Intrinsics.areEqual(this.mode, other.mode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is mode.hashCode() multiplied by 31, so mode must be non-null when hashing.
        return this.mode.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OrderScreenData(mode=");
        builder.append(this.mode);
        // The selectedCard part is fixed text and is not read from any field.
        builder.append(", selectedCard=null)");
        return builder.toString();
    }
}
