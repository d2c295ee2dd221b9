/*
 * Exposes one shared INSTANCE built by passing 0 to MiscUtils.
 */
package unnamed;

public final class NoArgFunction extends MiscUtils {
    public static final NoArgFunction INSTANCE = new NoArgFunction();

    public NoArgFunction() {
        super(0);
    }
}
