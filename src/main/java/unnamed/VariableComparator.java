/*
 * Orders solver variables by ascending id; addVariable uses it to re-sort its array.
 */
package unnamed;

import java.util.Comparator;

public final class VariableComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((SolverVar) obj).id - ((SolverVar) obj2).id;
    }
}
