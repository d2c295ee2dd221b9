/*
 * FilterState holding integer flags; its collectIds leaves the given set untouched.
 */
package unnamed;

import java.util.HashSet;

public abstract class FilterStateBase extends FilterState {

    public int flags;

    @Override
    public final void collectIds(HashSet<String> set) {
    }

}
