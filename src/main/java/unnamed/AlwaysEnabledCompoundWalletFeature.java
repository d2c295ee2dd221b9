/*
 * Compound wallet feature that always reports itself enabled by returning a boxed true, and
 * ignores every update passed to applyUpdate.
 */
package unnamed;

public final class AlwaysEnabledCompoundWalletFeature implements CompoundWalletFeature {
    @Override
    public final void applyUpdate(WalletUpdate data) {}

    @Override
    public final Object isEnabled(WalletContext context) {
        return Boolean.TRUE;
    }

    @Override
    public final String toString() {
        return "CompoundWalletFeatureImpl(isCompoundWalletEnabledByConfig=true)";
    }
}
