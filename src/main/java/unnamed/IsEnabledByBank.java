/*
 * Holder value wrapping a single boolean, comparing, hashing and printing by that flag alone.
 */
package unnamed;

public final class IsEnabledByBank extends AbstractHolder {
    public final boolean value;

    public IsEnabledByBank(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IsEnabledByBank)) {
            return false;
        }
        IsEnabledByBank lk = (IsEnabledByBank) o;
        // Two instances are equal only when their flags match.
        return this.value == lk.value;
    }

    @Override
    public final int hashCode() {
        // Hash is 1 for true and 0 for false, so equal values hash alike.
        boolean b = this.value;
        if (b) {
            return 1;
        }
        return b ? 1 : 0;
    }

    @Override
    public final String toString() {
        return JwtRsaSsaPssKeyCodec.concat("IsEnabledByBank(value=", ")", this.value);
    }
}
