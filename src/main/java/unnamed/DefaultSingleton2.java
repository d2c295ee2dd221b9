/*
 * Single shared instance of a BaseObject subclass that adds no members.
 */
package unnamed;

public final class DefaultSingleton2 extends BaseObject {
    public static final DefaultSingleton2 instance = new DefaultSingleton2();
}
