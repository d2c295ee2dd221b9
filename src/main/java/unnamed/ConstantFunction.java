/*
 * Holds one shared instance created by passing 0 to the MiscUtils constructor.
 */
package unnamed;

public final class ConstantFunction
        extends MiscUtils {

    public static final ConstantFunction INSTANCE = new ConstantFunction();

    public ConstantFunction() {
        super(0);
    }
}
