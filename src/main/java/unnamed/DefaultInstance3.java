/*
 * Provides a shared default instance of BaseCollector.
 */
package unnamed;

public final class DefaultInstance3 extends BaseCollector {
    /**
     * Built with a null object and the value 3, and created once when the class loads.
     */
    public static final DefaultInstance3 DEFAULT = new DefaultInstance3(null, 3);

    public DefaultInstance3(Object obj, int i) {
        super(obj, i);
    }
}
