/*
 * Immutable pair of a first and a last index, with equality, hashing and string form all based on
 * both fields.
 */
package unnamed;

public final class SubstringIndexes {
    public final int firstIndex;
    public final int lastIndex;

    public SubstringIndexes(int firstIndex, int lastIndex) {
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }

    @Override
    public final String toString() {
        int i = this.firstIndex;
        int i2 = this.lastIndex;
        return "SubstringIndexes(firstIndex=" + i + ", lastIndex=" + i2 + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * first + last, so (2, 5) hashes to 67; equal pairs always
        // hash alike.
        return (Integer.hashCode(this.firstIndex) * 31) + Integer.hashCode(this.lastIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal; otherwise both fields must match on another
        // SubstringIndexes, and null or any other type is unequal.
        if (this != obj) {
            if (obj instanceof SubstringIndexes) {
                SubstringIndexes substringIndexes = (SubstringIndexes) obj;
                if (this.firstIndex != substringIndexes.firstIndex || this.lastIndex != substringIndexes.lastIndex) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
