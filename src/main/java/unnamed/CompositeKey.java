/*
 * Holds a char code, two strings, a weight and a list of items, and builds its hash from the code,
 * label and title only.
 */
package unnamed;

import java.util.ArrayList;

public final class CompositeKey {
    public final char code;
    public final String label;
    public final ArrayList items;
    public final double weight;
    public final String title;

    public CompositeKey(ArrayList items, char code, double weight, String title, String label) {
        this.items = items;
        this.code = code;
        this.weight = weight;
        this.title = title;
        this.label = label;
    }

    /**
     * Passes c * 31 and str to DateTimeChecks.hashSeeded, then adds second's hashCode; second must
     * not be null.
     */
    public static int combineHash(char c, String str, String second) {
        int seeded = DateTimeChecks.hashSeeded(c * 31, 31, str);
        return second.hashCode() + seeded;
    }

    @Override
    public final int hashCode() {
        return CompositeKey.combineHash(this.code, this.label, this.title);
    }
}
