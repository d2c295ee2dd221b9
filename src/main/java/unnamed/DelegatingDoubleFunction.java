/*
 * Passes each transform input to the delegate's evaluate; delegate must be set first.
 */
package unnamed;

public final class DelegatingDoubleFunction extends CurveBase {
    public CurveFunction delegate;

    @Override
    public final double transform(double x) {
        return this.delegate.evaluate(x);
    }
}
