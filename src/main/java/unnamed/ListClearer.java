/*
 * Pool resetter that empties a pooled list in place, keeping the same list object.
 */
package unnamed;

import java.util.List;

public final class ListClearer implements ObjectPools.Resetter {
    @Override
    public final void reset(Object obj) {
        ((List) obj).clear();
    }
}
