/*
 * An AbstractCodec subclass that passes its int straight to the parent and reports the algorithm
 * name "EC".
 */
package unnamed;

public final class EcParameters extends AbstractCodec {
    public EcParameters(int i) {
        super(i);
    }

    @Override // unnamed.AbstractCodec
    public final String getAlgorithm() {
        return "EC";
    }
}
