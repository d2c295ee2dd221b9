/*
 * ScreenEvent that carries a nonzero integer reason. Equality and hash use the reason value, and
 * the text form prints it through ReasonNames.
 */
package unnamed;

public final class PhoneNumberReason extends ScreenEvent {
    public final int reason;

    public PhoneNumberReason(int i) {
        super();
        // Zero is rejected by throwing a NullPointerException, so reason is never 0.
        if (i == 0) {
            throw null;
        }
        this.reason = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PhoneNumberReason) && this.reason == ((PhoneNumberReason) obj).reason;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return EnumHashing.hashOf(this.reason);
    }

    @Override
    public final String toString() {
        return "ShowPhoneNumberFragment(reason=" + ReasonNames.toName(this.reason) + ")";
    }
}
