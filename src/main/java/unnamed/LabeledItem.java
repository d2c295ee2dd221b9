/*
 * Abstract base holding an optional label, which the no-argument constructor leaves null.
 */
package unnamed;

public abstract class LabeledItem {

    public final String label;

    public LabeledItem() {
        this.label = null;
    }

    public LabeledItem(String str) {
        this.label = str;
    }
}
