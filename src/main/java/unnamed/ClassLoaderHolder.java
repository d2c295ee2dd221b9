/*
 * Exposes a zero constant assigned in a static initializer block.
 */
package unnamed;

public final class ClassLoaderHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ClassLoader classLoader = ClassLoaderHolder.class.getClassLoader();
    }
}
