/*
 * Value object holding a set of rollout assignments. Two states are equal when their sets hold
 * equal elements, and the hash is the set's hash XORed with a constant, so it stays consistent
 * with equals.
 */
package unnamed;

import java.util.HashSet;

public final class RolloutsState {
    /**
     * The set is not copied, so later changes to it show up in equals, hashCode and toString.
     */
    public final HashSet rolloutAssignments;

    public RolloutsState(HashSet set) {
        rolloutAssignments = set;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RolloutsState)) {
            return false;
        }
        return rolloutAssignments.equals(((RolloutsState) o).rolloutAssignments);
    }

    @Override
    public final int hashCode() {
        return rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
    }
}
