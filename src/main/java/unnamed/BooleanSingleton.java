/*
 * Holds a shared TRUE instance of a FlaggedBase subclass that passes its flag straight to the base
 * class.
 */
package unnamed;

public final class BooleanSingleton extends FlaggedBase {
    public static final BooleanSingleton TRUE = new BooleanSingleton(true);

    public BooleanSingleton(boolean z) {
        super(z);
    }
}
