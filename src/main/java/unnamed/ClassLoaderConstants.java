/*
 * Holds a zero constant. The static block only calls getClassLoader on this class.
 */
package unnamed;

public final class ClassLoaderConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ClassLoaderConstants.class.getClassLoader();
    }
}
