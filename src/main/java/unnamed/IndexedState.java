/*
 * Thin subclass that only passes its int to the base collector's constructor.
 */
package unnamed;

public final class IndexedState extends BaseCollector {
    public IndexedState(int i) {
        super(i);
    }
}
