/*
 * Error value for an order that was not found for a phone number; two errors are equal when their
 * description and phone match.
 */
package unnamed;

public final class OtpOrderNotFoundError extends LabeledItem {
    public final EmptyMarker5 description;
    public final String phone;

    /**
     * The phone is also passed to the LabeledItem constructor.
     */
    public OtpOrderNotFoundError(EmptyMarker5 description, String phone) {
        super(phone);
        this.description = description;
        this.phone = phone;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OtpOrderNotFoundError) {
                OtpOrderNotFoundError error = (OtpOrderNotFoundError)other;
                // Both fields must be non-null, since equals and hashCode call methods on them
                // directly.
                if (this.description.equals(error.description) && this.phone.equals(error.phone)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: a description hash of 7 and a phone hash of 3 give 7 * 31 + 3 = 220.
        int hash = this.description.hashCode();
        return hash * 31 + this.phone.hashCode();
    }

    @Override
    public String toString() {
        return "CreateOtpOrderNotFoundError(description=" + this.description + ", phone=" + this.phone + ")";
    }


}
