/*
 * AbstractCodec subclass with one shared instance built with 25.
 */
package unnamed;

public final class BlurEffect extends AbstractCodec {
    public static final BlurEffect instance = new BlurEffect(25);

    public BlurEffect(int i) {
        super(i);
    }
}
