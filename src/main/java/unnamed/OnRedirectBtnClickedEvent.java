/*
 * Event value that records whether a redirect happened and passes 18 to the AbstractCodec
 * constructor. Equality, hash and string form depend on wasRedirect alone.
 */
package unnamed;

public final class OnRedirectBtnClickedEvent extends AbstractCodec {
    public final boolean wasRedirect;

    public OnRedirectBtnClickedEvent(boolean wasRedirect) {
        super(18);
        this.wasRedirect = wasRedirect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnRedirectBtnClickedEvent)) {
            return false;
        }
        OnRedirectBtnClickedEvent onRedirectBtnClickedEvent = (OnRedirectBtnClickedEvent) obj;
        return this.wasRedirect == onRedirectBtnClickedEvent.wasRedirect;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so equal events always hash alike.
        boolean z = this.wasRedirect;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return ToStringUtils.concat("OnRedirectBtnClickedEvent(wasRedirect=", ")", this.wasRedirect);
    }
}
