/*
 * A value wrapper around a reset-flow effect that passes the constant 20 to its codec superclass
 * and exposes the effect as its descriptor.
 */
package unnamed;

public final class RevokeFailEffect
extends AbstractCodec {
    public final ResetFlowLambda effect;

    public RevokeFailEffect(ResetFlowLambda resetFlowLambda) {
        super(20);
        this.effect = resetFlowLambda;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RevokeFailEffect) {
                // Equality compares the wrapped effects by reference, so wrappers of equal but
                // distinct effects differ; equal wrappers share one effect and therefore one hash.
                if (this.effect == ((RevokeFailEffect)object).effect) return true;
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when the wrapper was built with a null effect.
        return this.effect.hashCode();
    }

    @Override
    public ResetFlowLambda getDescriptorOrNull() {
        return this.effect;
    }

    @Override
    public String toString() {
        return "RevokeFail(effect=" + this.effect + ")";
    }
}
