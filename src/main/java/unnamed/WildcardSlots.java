/*
 * Checks characters for decoro slots. O returns true for any character that Character.isDigit
 * accepts, non-ASCII digits included, or for one of the wildcards X, x and *, and false otherwise.
 * Equality and hashing compare only the contents of the wildcard arrays.
 */
package unnamed;

import java.util.Arrays;

public final class WildcardSlots extends ru.tinkoff.decoro.slots.c {
    public static final char[] DEFAULT_WILDCARDS = {'X', 'x', '*'};
    public final char[] wildcards;

    public WildcardSlots() {
        this.wildcards = DEFAULT_WILDCARDS;
    }

    @Override
    public boolean O(final char c) {
        if (!Character.isDigit(c)) {
            for (final char c2 : this.wildcards) {
                if (c2 == c) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o != null && this.getClass() == o.getClass() && Arrays.equals(this.wildcards, ((WildcardSlots) o).wildcards));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.wildcards);
    }
}
