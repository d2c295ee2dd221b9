/*
 * Int list whose removeAt and addInt both execute throw null, so every call raises
 * NullPointerException.
 */
package unnamed;

import java.util.RandomAccess;

public final class ImmutableIntList extends ProtoListBase<Integer> implements RandomAccess, PrimitiveIntList {

    public final void removeAt(final int n) {
        throw null;
    }

    public final void addInt(final int i) {
        throw null;
    }
}
