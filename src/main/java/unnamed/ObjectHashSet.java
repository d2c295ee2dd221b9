/*
 * Hash set of non-null entries using open addressing over a table whose length is a power of two.
 * add and shiftEntries mix a key's hash the same way and probe linearly from index hash & mask.
 * table, mask (table length minus one), size and threshold must stay consistent with each other,
 * and table must be set before the first add.
 */
package unnamed;

public final class ObjectHashSet<tt> {

    public tt[] table;
    public int threshold;
    public int mask;
    public int size;

    // Open addressing with linear probing; the table doubles once size reaches threshold.
    public final void add(final HashedEntry k) {

        // Linear probing here relies on the table always having at least one empty slot.
        final tt[] table = this.table;
        final int index = this.mask;

        int h = k.hashCode();

        // Multiplying scrambles the bits, and xoring in the top 16 bits lets high bits affect the
        // index; with mask 15 only the low 4 bits choose the slot.
        h = (h * -1640531527);
        h = (h ^ h >>> 16);
        int i = h & index;

        Object o = table[i];
        if (o != null) {
            // An equal entry ends the call without change, so duplicates are never stored and size
            // is unchanged.
            if (o.equals(k)) return;
            do {
                // The probe wraps from the last slot to 0 through the mask and stops at an empty
                // slot or an equal entry.
                i = (i + 1) & index;
                o = table[i];
                if (o == null) {
                    break;
                }
            } while (!o.equals(k));
            if (o != null) return;
        }
        table[i] = (tt) k;
        i = size + 1;
        size = i;
        // For length 16 and threshold 12, the 12th entry triggers growth to 32 slots, mask 31 and
        // threshold 24.
        if (i >= this.threshold) {
            final tt[] oldTable = this.table;
            final int oldTableLength = oldTable.length;
            final int newTableLength = oldTableLength << 1;
            final int n5 = newTableLength - 1;
            final Object[] newTable = new Object[newTableLength];

            int n4 = oldTableLength;
            Object key = null;
            int hash = 0;
            int n6;
            do {
                // i counts the entries still to move; the loop ends once all size entries are
                // reinserted.
                n6 = i - 1;
                if (i == 0) {
                    break;
                }
                do {
                    // The old table is scanned backwards from its end, skipping empty slots; this
                    // ends because exactly i entries remain unmoved.
                    --n4;

                    key = oldTable[n4];

                } while (key == null);


                hash = key.hashCode();
                hash = (hash * -1640531527);
                hash = (hash ^ hash >>> 16);
                int n7 = hash & n5;
                // Entries are known to be distinct, so reinsertion only looks for a free slot and
                // never calls equals.
                if (newTable[n7] != null) {
                    do {
                        n7 = (n7 + 1);
                        n7 &= n5;

                    } while (newTable[n7] != null);
                }

                newTable[n7] = oldTable[n4];
                i = n6;
            } while (true);

            this.mask = n5;
            this.threshold = (int) (newTableLength * 0.75F);
            this.table = (tt[]) newTable;
        }
    }


    // Clears slot i and moves later entries of the probe chain back into the gap.
    public final void shiftEntries(Object[] table, int i, int j) {
        // Caller passes the table, the slot being emptied and the mask; size drops by one before
        // the gap is repaired.
        this.size--;
        int start = i;
        do {
            // Walks forward from the gap; reaching an empty slot clears the current gap and ends
            // the removal.
            for (int m = j, n = start + 1, k = n & m; ; k = ++n & m) {
                Object o = table[k];
                if (o == null) {
                    table[start] = null;
                    return;
                }
                int h1 = o.hashCode();
                h1 = h1 * -1640531527; // golden ratio thing
                h1 = h1 ^ (h1 >>> 16);
                int current = h1 & m;
                // An entry stays if its home slot lies cyclically in (start, k]; otherwise it
                // moves into the gap and k becomes the new gap. With mask 7, gap 6 and k 1, an
                // entry homed at 7 stays and one homed at 5 moves to 6.
                if (start <= k) {
                    if (start < current && current <= k) {
                    } else {
                        table[start] = o;
                        start = k;
                        break;
                    }
                } else if (start < current || current <= k) {
                } else {
                    table[start] = o;
                    start = k;
                    break;
                }
            }
        } while (true);
    }
}
