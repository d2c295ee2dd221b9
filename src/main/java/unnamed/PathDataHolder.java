/*
 * Holds a single shared instance, created by passing 18 to the NumberedType constructor.
 */
package unnamed;

public final class PathDataHolder extends NumberedType {
    public static final PathDataHolder INSTANCE = new PathDataHolder(18);

    public PathDataHolder(int i) {
        super(i);
    }
}
