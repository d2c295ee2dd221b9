/*
 * Reports whether a string has already been passed in. The first two distinct values sit in plain
 * fields, and a HashSet is created only when a third distinct value arrives. Each tracker keeps
 * its own state.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashSet;

public final class DuplicateStringTracker {
    public final Closeable closeable;
    public String firstValue;
    public String secondValue;
    public HashSet<String> seenValues;

    public DuplicateStringTracker(Closeable closeable) {
        this.closeable = closeable;
    }

    public final DuplicateStringTracker copy() {
        // The copy shares the Closeable but starts with nothing seen.
        return new DuplicateStringTracker(this.closeable);
    }

    // Returns true if the value was already seen; the first two values are kept without a set.
    public final boolean isDuplicate(String value) throws JsonReadException {
        if (this.firstValue == null) {
            this.firstValue = value;
            return false;
        }
        if (value.equals(this.firstValue)) {
            return true;
        }
        if (this.secondValue == null) {
            this.secondValue = value;
            return false;
        }
        if (value.equals(this.secondValue)) {
            return true;
        }
        if (this.seenValues == null) {
            // For example, after "a" and "b", the input "c" creates the set {a, b} and adds c, so
            // the result is false. A later "c" fails to add and returns true.
            HashSet<String> hashSet = new HashSet<>(16);
            this.seenValues = hashSet;
            hashSet.add(this.firstValue);
            this.seenValues.add(this.secondValue);
        }
        return !this.seenValues.add(value);
    }
}
