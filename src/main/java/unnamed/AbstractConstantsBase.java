/*
 * Holds one int constant, DEFAULT_VALUE, set to 0 in a static block.
 */
package unnamed;

public abstract class AbstractConstantsBase extends ConstantsParent implements ConstantsContract {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
