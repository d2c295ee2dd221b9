/*
 * Shared MiscUtils subclass whose single instance passes 0 to the parent constructor.
 */
package unnamed;

public final class ZeroSingleton extends MiscUtils {
    public static final ZeroSingleton INSTANCE = new ZeroSingleton();

    public ZeroSingleton() {
        super(0);
    }
}
