/*
 * A codec subclass whose only addition is a shared default instance built with 21.
 */
package unnamed;

public final class DefaultPathShape extends AbstractCodec {
    public static final DefaultPathShape DEFAULT_INSTANCE = new DefaultPathShape(21);

    public DefaultPathShape(int i) {
        super(i);
    }
}
