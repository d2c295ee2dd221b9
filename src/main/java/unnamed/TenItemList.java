/*
 * Provides a shared TEN instance built by passing 10 to the CountedBase constructor.
 */
package unnamed;

public final class TenItemList extends CountedBase {
    public static final TenItemList TEN = new TenItemList(10);

    public TenItemList(int i) {
        super(i);
    }
}
