/*
 * Keeps a list of GaloisPolynomial entries over one GaloisField, seeded at construction with the
 * constant polynomial 1.
 */
package unnamed;

import java.util.ArrayList;

public final class SequenceTracker {
    public final ArrayList entries;
    public final GaloisField parent;

    public SequenceTracker(GaloisField galoisField) {
        this.parent = galoisField;
        this.entries = new ArrayList<>();
        this.entries.add(new GaloisPolynomial(galoisField, new int[]{1}));
    }
}
